#!/usr/bin/env bash
# Starts PostgreSQL, the stand-in Kubernetes cluster of stubs/ (mock API server with the stand-in operator and
# Debezium Server) and the conductor pointed at it.
set -euo pipefail
cd "$(dirname "$0")"
bash .ci/postgres
mvn -B -q package -DskipTests
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/stand-in.classpath -Dmdep.includeScope=compile
K8S_PORT=${K8S_PORT:-8443}
java -Dport="$K8S_PORT" -cp "target/classes:$(cat target/stand-in.classpath)" io.debezium.operator.StandInCluster &
trap 'kill $!' EXIT
until curl -s -o /dev/null "http://localhost:$K8S_PORT/version"; do sleep 1; done
java -Dquarkus.kubernetes-client.api-server-url="http://localhost:$K8S_PORT" \
     -Dquarkus.kubernetes-client.namespace=default \
     -Dconductor.watcher.crd=stubs/debeziumserver-crd.yml \
     -jar target/quarkus-app/quarkus-run.jar
