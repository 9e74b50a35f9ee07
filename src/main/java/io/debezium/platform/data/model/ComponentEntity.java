/*
 * Maps the fields shared by the component tables through a JPA mapped superclass, so each subclass
 * gets its own table with these columns. Ids are generated by the database on insert. The
 * configuration is stored as one JSON column, and the vault links go through a many-to-many join.
 */
package io.debezium.platform.data.model;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.MappedSuperclass;

import org.hibernate.annotations.JdbcTypeCode;
import org.hibernate.type.SqlTypes;

/**
 * What sources, destinations and transforms have in common: a connector or transformation type, its configuration,
 * and the vaults whose items complete the configuration.
 */
@MappedSuperclass
public abstract class ComponentEntity {

    /**
     * With IDENTITY the id stays null until the row is inserted, which is why the services flush
     * before the id is read.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    private String name;
    private String description;
    private String type;
    private String schema;
    /**
     * One vault can serve many components, and the set holds each vault at most once per
     * component.
     */
    @ManyToMany
    private Set<VaultEntity> vaults = new HashSet<>();
    /**
     * Kept as a single JSON column whose values may be nested maps or lists. It starts empty
     * rather than null for a new entity.
     */
    @JdbcTypeCode(SqlTypes.JSON)
    private Map<String, Object> config = new HashMap<>();

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public Set<VaultEntity> getVaults() {
        return vaults;
    }

    public void setVaults(Set<VaultEntity> vaults) {
        this.vaults = vaults;
    }

    public Map<String, Object> getConfig() {
        return config;
    }

    public void setConfig(Map<String, Object> config) {
        this.config = config;
    }
}
