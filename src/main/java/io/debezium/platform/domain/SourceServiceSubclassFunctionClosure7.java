package io.debezium.platform.domain;

import java.util.function.BiFunction;

public class SourceServiceSubclassFunctionClosure7 implements BiFunction
{

    public SourceServiceSubclassFunctionClosure7()
    {
    }

    public Object apply(Object target, Object context)
    {
        return ((SourceService_Subclass)target).list$$superforward();
    }
}
