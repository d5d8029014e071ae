#!/usr/bin/env bash
# Usage (from the project root): bash build/leafloop.sh [CANDIDATES_FILE]   (default: every file of src/main/java)
# Adds the candidate files of src/main/java (paths relative to it) to build/sources.txt, then drops those
# that fail to compile until the build compiles; prints what came in. Files already listed are never dropped:
# if one of them breaks, it stops and shows the errors.
set -u
export JAVA_HOME=$(ls -d /usr/lib/jvm/temurin-25-jdk-* | head -1)
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx3g}"
cp build/sources.txt /tmp/base.$$
[ -n "${1:-}" ] && cands=$1 || { cands=/tmp/c.$$; (cd src/main/java && find . -name "*.java" -o -name "*.kt" | sed "s|^\./||") > "$cands"; }
sort -u build/sources.txt "$cands" > /tmp/s.$$; cp /tmp/s.$$ build/sources.txt
for i in $(seq 1 60); do
  mvn -B -o -q compile > /tmp/loop.$$.log 2>&1
  bad=$( { grep -oE "^\[ERROR\] file://$PWD/target/build-src/[^:]+" /tmp/loop.$$.log | sed 's|.*build-src/||'; grep -oE "^\[ERROR\] $PWD/target/build-src/[^:]+" /tmp/loop.$$.log | sed 's|.*build-src/||'; } | sort -u)
  if [ -z "$bad" ]; then
    if grep -q "BUILD FAILURE" /tmp/loop.$$.log; then echo "other failure:"; grep ERROR /tmp/loop.$$.log | head -30; fi
    break
  fi
  base_bad=$(echo "$bad" | grep -xF -f /tmp/base.$$)
  if [ -n "$base_bad" ]; then echo "files already in the build fail:"; echo "$base_bad"; grep -F "$(echo "$base_bad" | head -3)" /tmp/loop.$$.log | head -30; break; fi
  echo "iter $i: $(wc -l < build/sources.txt) listed, dropping $(echo "$bad" | wc -l)"
  grep -vxF -f <(echo "$bad") build/sources.txt > /tmp/s.$$; cp /tmp/s.$$ build/sources.txt
done
echo "came in:"; comm -13 <(sort /tmp/base.$$) <(sort build/sources.txt)
