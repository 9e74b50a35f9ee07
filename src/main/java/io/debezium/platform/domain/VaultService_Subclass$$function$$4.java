/*
 * Forwards an intercepted cb call to the superclass; the context is never read because cb takes no
 * arguments.
 */
package io.debezium.platform.domain;

/**
 * function that invokes super
 */
public class VaultService_Subclass$$function$$4 implements java.util.function.BiFunction {

    public java.lang.Object apply(java.lang.Object target, java.lang.Object ctx) {
        return ((VaultService_Subclass) target).cb$$superforward();
    }

}
