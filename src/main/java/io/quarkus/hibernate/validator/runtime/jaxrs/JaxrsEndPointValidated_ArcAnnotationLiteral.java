/*
 * Supplies one shared instance of the JaxrsEndPointValidated annotation, used as the interceptor
 * binding of the RESTEasy Reactive endpoint validation interceptor bean.
 */
package io.quarkus.hibernate.validator.runtime.jaxrs;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;

public class JaxrsEndPointValidated_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements JaxrsEndPointValidated {

    public static final JaxrsEndPointValidated_ArcAnnotationLiteral INSTANCE = new JaxrsEndPointValidated_ArcAnnotationLiteral();

    private JaxrsEndPointValidated_ArcAnnotationLiteral() {
        // Avoid direct instantiation
    }

    @Override
    public Class annotationType() {
        return JaxrsEndPointValidated.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails this test, so it is never equal.
        if (!(obj instanceof Annotation)) {
            return false;
        }
        Class type = ((Annotation) obj).annotationType();
        // Only the annotation type is checked, so every JaxrsEndPointValidated annotation,
        // whatever its members, equals this literal.
        return JaxrsEndPointValidated.class.equals(type);
    }

    @Override
    public int hashCode() {
        // The hash is a fixed value that ignores members, which agrees with the type-only equals.
        return 0;
    }

    @Override
    public String toString() {
        return "@io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated()";
    }

}
