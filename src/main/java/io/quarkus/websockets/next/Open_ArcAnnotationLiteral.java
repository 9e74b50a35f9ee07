/*
 * Provides one shared instance of the member-less Open annotation, for code that needs an
 * annotation object rather than its type.
 */
package io.quarkus.websockets.next;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;

/**
 * Literal for {@link io.quarkus.websockets.next.Open}.
 */
public class Open_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements Open {

    public static final Open_ArcAnnotationLiteral INSTANCE = new Open_ArcAnnotationLiteral();

    private Open_ArcAnnotationLiteral() {
        super();
    }

    @Override
    public Class annotationType() {
        return io.quarkus.websockets.next.Open.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Annotation)) {
            return false;
        }
        final Class otherType = ((Annotation) other).annotationType();
        return io.quarkus.websockets.next.Open.class.equals(otherType);
    }

    @Override
    public int hashCode() {
        // Zero follows the Annotation hash rule for an annotation with no members.
        return 0;
    }

    @Override
    public String toString() {
        return "@io.quarkus.websockets.next.Open()";
    }

}
