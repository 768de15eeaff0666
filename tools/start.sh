#!/usr/bin/env bash
# Starts the app under Robolectric and prints its screen: tools/start.sh [deep link | extra=value]
# e.g. tools/start.sh worldclock://details/-9   or   tools/start.sh cityId=0
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstart="${1:-}"
