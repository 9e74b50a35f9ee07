/*
 * Builds a DebeziumServerClient implementation from a WebTarget and a list of response exception
 * mappers, casting the untyped BiFunction arguments, so an argument of the wrong type fails with
 * ClassCastException.
 */
package io.debezium.platform.environment.actions.client;

import jakarta.ws.rs.client.WebTarget;

import java.util.List;
import java.util.function.BiFunction;

public class DebeziumServerClient$$QuarkusRestClientInterfaceCreator implements
                BiFunction {

        @Override
        public Object apply(
                        Object target,
                        Object exceptionMapper) {
                return new DebeziumServerClient$$QuarkusRestClientInterface(
                                (WebTarget) target,
                                (List) exceptionMapper);
        }
}
