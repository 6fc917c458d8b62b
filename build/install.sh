#!/usr/bin/env bash
# Installs the system packages the build needs (Debian's aapt and the framework resources). Safe to run again.
set -euo pipefail
if ! command -v aapt >/dev/null || [[ ! -f /usr/share/android-framework-res/framework-res.apk ]]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res
fi
