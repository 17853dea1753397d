#!/usr/bin/env bash
# Build step (generate-sources, after resources.sh): compiles the Kotlin files listed in build/kotlin-files.txt
# into target/classes with the Kotlin compiler that the dependency plugin copied to target/kotlinc. Java sources
# are read for their declarations only; javac compiles them afterwards against the Kotlin classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
files=$(grep -v '^#' build/kotlin-files.txt | grep -v '^$' || true)
[ -n "$files" ] || exit 0
java -Xmx3g -cp "$(ls $T/kotlinc/*.jar | tr '\n' ':')" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -no-stdlib -no-reflect -nowarn -jvm-target 17 -module-name mivetor-app \
  -Xjava-source-roots=src/main/java,stubs,$T/generated-sources/r \
  -classpath "$T/classes:$(cat $T/kotlin-classpath.txt)" -d $T/classes $files
