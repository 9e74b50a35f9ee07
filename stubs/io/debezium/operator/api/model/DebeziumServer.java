/*
 * Stand-in for the Debezium operator's DebeziumServer custom resource model (io.debezium:debezium-operator-api):
 * group debezium.io, version v1alpha1, with only the spec fields that the conductor sets.
 */
package io.debezium.operator.api.model;

import io.fabric8.kubernetes.api.model.Namespaced;
import io.fabric8.kubernetes.client.CustomResource;
import io.fabric8.kubernetes.model.annotation.Group;
import io.fabric8.kubernetes.model.annotation.Version;

@Group("debezium.io")
@Version("v1alpha1")
public class DebeziumServer extends CustomResource<DebeziumServerSpec, Void> implements Namespaced {
}
