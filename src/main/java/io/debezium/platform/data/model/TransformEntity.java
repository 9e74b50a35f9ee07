/*
 * Persists a transform as a component with a predicate embedded in the same row. The predicate's
 * type, JSON configuration and negate flag map to predicate_-prefixed columns of table transform.
 * Predicate defines value equality over all three fields.
 */
package io.debezium.platform.data.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;
import jakarta.persistence.Embedded;
import jakarta.persistence.Entity;
import jakarta.persistence.Table;

import org.hibernate.annotations.JdbcTypeCode;
import org.hibernate.type.SqlTypes;

@Entity
@Table(name = "transform")
public class TransformEntity extends ComponentEntity {

    /**
     * The embedded fields are stored in the transform row itself, not in a separate table.
     */
    @Embedded
    private Predicate predicate;

    public Predicate getPredicate() {
        return predicate;
    }

    public void setPredicate(Predicate predicate) {
        this.predicate = predicate;
    }

    /**
     * The explicit column names keep type and config from clashing with the columns inherited from
     * ComponentEntity.
     */
    @Embeddable
    public static class Predicate {

        @Column(name = "predicate_type")
        private String type;
        @Column(name = "predicate_config")
        @JdbcTypeCode(SqlTypes.JSON)
        private Map<String, Object> config = new HashMap<>();
        @Column(name = "predicate_negate")
        private boolean negate;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Map<String, Object> getConfig() {
            return config;
        }

        public void setConfig(Map<String, Object> config) {
            this.config = config;
        }

        public boolean isNegate() {
            return negate;
        }

        public void setNegate(boolean negate) {
            this.negate = negate;
        }

        @Override
        public boolean equals(Object o) {
            // Two predicates are equal when negate, type and config all match. config is compared
            // as a map, so key order doesn't matter. hashCode uses the same three fields, which
            // keeps equal predicates hashing alike.
            return o instanceof Predicate other && negate == other.negate && Objects.equals(type, other.type)
                    && Objects.equals(config, other.config);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, config, negate);
        }
    }
}
