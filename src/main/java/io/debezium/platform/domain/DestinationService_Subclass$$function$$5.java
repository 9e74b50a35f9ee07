/*
 * Ends the list interceptor chain by returning list$$superforward from the target; the context is
 * unused.
 */
package io.debezium.platform.domain;

import java.util.function.BiFunction;

public class DestinationService_Subclass$$function$$5 implements BiFunction {

    @Override
    public Object apply(Object target, Object context) {
        return ((DestinationService_Subclass)target).list$$superforward();
    }

}
