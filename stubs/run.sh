#!/usr/bin/env bash
# Builds the stand-in server (stubs/) and the plug-in, then starts the stand-in server's console in
# run/ (ignored by git) with the plug-in jar in run/plugins/. Arguments go to the console: --no-vault.
set -e
cd "$(dirname "$0")/.."
mvn -B -q -f stubs/pom.xml install
mvn -B -q package -DskipTests
mkdir -p run/plugins
cp target/RealHomes.jar run/plugins/
cd run
exec java -cp "../stubs/target/server-standin.jar:$(cat ../stubs/target/classpath.txt)" standin.Console "$@"
