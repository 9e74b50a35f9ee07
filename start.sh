#!/usr/bin/env bash
# Starts PostgreSQL and the conductor.
set -euo pipefail
cd "$(dirname "$0")"
bash .ci/postgres
mvn -B -q package -DskipTests
exec java -jar target/quarkus-app/quarkus-run.jar
