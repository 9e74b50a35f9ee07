/*
 * Provides one shared instance of the member-less Closed annotation, for code that needs an
 * annotation object rather than its type.
 */
package io.quarkus.websockets.next;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;

/**
 * Literal for {@link io.quarkus.websockets.next.Closed}.
 */
public class Closed_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements Closed {

    public static final Closed_ArcAnnotationLiteral INSTANCE = new Closed_ArcAnnotationLiteral();

    private Closed_ArcAnnotationLiteral() {
        super();
    }

    @Override
    public Class annotationType() {
        return io.quarkus.websockets.next.Closed.class;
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
        return io.quarkus.websockets.next.Closed.class.equals(otherType);
    }

    @Override
    public int hashCode() {
        // Zero follows the Annotation hash rule for an annotation with no members.
        return 0;
    }

    @Override
    public String toString() {
        return "@io.quarkus.websockets.next.Closed()";
    }

}
