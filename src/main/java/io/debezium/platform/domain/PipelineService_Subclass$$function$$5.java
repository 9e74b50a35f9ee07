/*
 * Ends the list chain by calling list$$superforward; the context is never read, since list takes
 * no arguments.
 */
package io.debezium.platform.domain;

import java.util.function.BiFunction;

public class PipelineService_Subclass$$function$$5 implements BiFunction {

    @Override
    public Object apply(Object target, Object ic) {
        return ((PipelineService_Subclass)target).list$$superforward();
    }

}
