package io.debezium.platform.environment;

import com.fasterxml.jackson.databind.JsonNode;

import io.debezium.platform.domain.Signal;
import io.debezium.platform.environment.logs.LogReader;

/**
 * An environment that pipelines are deployed to.
 */
public interface EnvironmentController {

    /** Deploys the pipeline that the payload of a pipeline event describes, or updates its deployment. */
    void deploy(JsonNode pipeline);

    void undeploy(Long pipelineId);

    LogReader logReader(Long pipelineId);

    void sendSignal(Long pipelineId, Signal signal);
}
