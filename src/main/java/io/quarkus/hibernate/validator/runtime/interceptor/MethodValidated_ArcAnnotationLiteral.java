/*
 * Supplies one shared instance of the MethodValidated annotation, usable wherever an instance of
 * that annotation is needed, such as an interceptor binding set.
 */
package io.quarkus.hibernate.validator.runtime.interceptor;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;

public class MethodValidated_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements MethodValidated {

    public static final MethodValidated_ArcAnnotationLiteral INSTANCE = new MethodValidated_ArcAnnotationLiteral();

    private MethodValidated_ArcAnnotationLiteral() {
        // Avoid direct instantiation
    }

    @Override
    public Class annotationType() {
        return MethodValidated.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null fails this instanceof test and returns false.
        if (!(obj instanceof Annotation)) {
            return false;
        }
        Class type = ((Annotation) obj).annotationType();
        // Only the annotation type is compared, so any MethodValidated annotation instance equals
        // this literal.
        return MethodValidated.class.equals(type);
    }

    @Override
    public int hashCode() {
        // The hash is a constant, independent of any member values, in line with equals comparing
        // only the type.
        return 0;
    }

    @Override
    public String toString() {
        return "@io.quarkus.hibernate.validator.runtime.interceptor.MethodValidated()";
    }

}
