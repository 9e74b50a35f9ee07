/*
 * Stand-in for the Debezium operator's DebeziumServer spec: the source connector, the sink, and the transformations
 * with their predicates, each with its Debezium Server configuration properties.
 */
package io.debezium.operator.api.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DebeziumServerSpec {

    public Source source = new Source();
    public Sink sink = new Sink();
    public List<Transformation> transforms = new ArrayList<>();
    public Map<String, Predicate> predicates = new HashMap<>();

    public static class Source {
        public String sourceClass;
        public Map<String, Object> config = new HashMap<>();
    }

    public static class Sink {
        public String type;
        public Map<String, Object> config = new HashMap<>();
    }

    public static class Transformation {
        public String type;
        public Map<String, Object> config = new HashMap<>();
        public String predicate;
        public boolean negate;
    }

    public static class Predicate {
        public String type;
        public Map<String, Object> config = new HashMap<>();
    }
}
