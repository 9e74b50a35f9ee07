/*
 * Forwards an intercepted onChange(Vault) call to the superclass, casting the first context
 * parameter to Vault; returns null because the method is void.
 */
package io.debezium.platform.domain;

/**
 * function that invokes super
 */
public class VaultService_Subclass$$function$$9 implements java.util.function.BiFunction {

    public java.lang.Object apply(java.lang.Object target, java.lang.Object ctx) {
        java.lang.Object[] params = ((jakarta.interceptor.InvocationContext) ctx).getParameters();
        java.lang.Object arg0 = params[0];
        ((VaultService_Subclass) target).onChange$$superforward(
            (io.debezium.platform.domain.views.Vault) arg0);
        return null;
    }

}
