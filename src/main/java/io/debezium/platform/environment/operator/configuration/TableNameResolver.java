package io.debezium.platform.environment.operator.configuration;

import jakarta.enterprise.context.Dependent;

/**
 * Gives each pipeline tables of its own for the storage settings that name a table (keys ending in table.name).
 */
@Dependent
public class TableNameResolver {

    public String resolve(Long pipelineId, String key, String value) {
        return key.endsWith("table.name") ? value + "_" + pipelineId : value;
    }
}
