/*
 * Ends the onChange(Long) chain by passing the first context parameter as a Long to
 * onChange$$superforward and returning null.
 */
package io.debezium.platform.domain;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class PipelineService_Subclass$$function$$13 implements BiFunction {

    @Override
    public Object apply(Object target, Object ic) {
        ((PipelineService_Subclass)target).onChange$$superforward((Long) ((InvocationContext)ic).getParameters()[0]);
        return null;
    }

}
