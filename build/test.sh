#!/usr/bin/env bash
# Builds the app and runs its tests: JDK 25 (the code puts statements before super(...)), Maven, Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
JAVA_HOME=$(ls -d /usr/lib/jvm/temurin-25-jdk-* 2>/dev/null | head -1)
[ -n "$JAVA_HOME" ] || { echo "JDK 25 (/usr/lib/jvm/temurin-25-jdk-*) not found" >&2; exit 1; }
export JAVA_HOME
command -v mvn >/dev/null || { apt-get update -qq && apt-get install -y -qq maven; }
exec mvn -B -ntp test "$@"
