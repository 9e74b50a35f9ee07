/*
 * Forwards an intercepted findByIdAs call to the superclass, casting parameter 0 to Class and
 * parameter 1 to Long to match its parameter order, and returns the Optional.
 */
package io.debezium.platform.domain;

/**
 * function that invokes super
 */
public class VaultService_Subclass$$function$$7 implements java.util.function.BiFunction {

    public java.lang.Object apply(java.lang.Object target, java.lang.Object ctx) {
        java.lang.Object[] params = ((jakarta.interceptor.InvocationContext) ctx).getParameters();
        java.lang.Object arg0 = params[0];
        java.lang.Object arg1 = params[1];
        return ((VaultService_Subclass) target).findByIdAs$$superforward(
            (java.lang.Class) arg0, (java.lang.Long) arg1);
    }

}
