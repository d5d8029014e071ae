#!/usr/bin/env bash
# The app's start: builds, starts the server stand-in on 127.0.0.1, then the launcher MainActivity under Robolectric,
# and prints its first screen's texts (screenshot target/screen-1.png). Given an e-mail and a password, it signs in on
# that screen and shows the next one (target/screen-2.png), e.g. bash build/start.sh plain@viewer.example Plain-pass-2026
set -euo pipefail
cd "$(dirname "$0")/.."
args=(-Dtest=AppLaunch -Dsurefire.failIfNoSpecifiedTests=false)
[ $# -ge 1 ] && args+=("-Dlogin.email=$1" "-Dlogin.password=${2:-}")
bash build/test.sh "${args[@]}" 2>&1 | grep -E '^(server stand-in|screen [0-9]|  )|BUILD|ERROR'
