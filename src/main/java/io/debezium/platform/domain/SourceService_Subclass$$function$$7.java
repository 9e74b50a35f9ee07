/*
 * Forwards an intercepted list call on a SourceService_Subclass target to list$$superforward,
 * ignoring the context because the method takes no parameters.
 */
package io.debezium.platform.domain;

import java.util.function.BiFunction;

public class SourceService_Subclass$$function$$7 implements BiFunction
{

    public SourceService_Subclass$$function$$7()
    {
    }

    public Object apply(Object target, Object context)
    {
        return ((SourceService_Subclass)target).list$$superforward();
    }
}
