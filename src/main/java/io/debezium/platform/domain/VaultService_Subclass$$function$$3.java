/*
 * Forwards an intercepted viewAs call to the superclass, passing context parameters 0 and 1 as the
 * IdView and the Class, in that order, and returning the result.
 */
package io.debezium.platform.domain;

/**
 * function that invokes super
 */
public class VaultService_Subclass$$function$$3 implements java.util.function.BiFunction {

    public java.lang.Object apply(java.lang.Object target, java.lang.Object ctx) {
        java.lang.Object[] params = ((jakarta.interceptor.InvocationContext) ctx).getParameters();
        java.lang.Object arg0 = params[0];
        java.lang.Object arg1 = params[1];
        return ((VaultService_Subclass) target).viewAs$$superforward(
            (io.debezium.platform.domain.views.base.IdView) arg0, (java.lang.Class) arg1);
    }

}
