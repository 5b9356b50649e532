#!/usr/bin/env python3
"""Rewrites the aapt2-only syntax that Debian's aapt (v1) refuses, in the res folders given as arguments.

- values: `<attr name="android:x" format="..."/>` in a declare-styleable (constraintlayout) loses its format;
  `<id name="x"/>` becomes `<item type="id" name="x"/>`.
- other XML (layouts, graphs, drawables): a reference `@id/x` becomes `@+id/x`, so that an id may be used
  before the file that declares it.
Running it twice changes nothing more.
"""
import os
import re
import sys

ANDROID_ATTR_FORMAT = re.compile(r'<attr\s+(?:format="[^"]*"\s+)?(name="android:[^"]+")(?:\s+format="[^"]*")?')
ID_TAG = re.compile(r'<id\s+name=')
FORWARD_ID = re.compile(r'"@id/')


def fix(path, values):
    with open(path, encoding="utf-8") as f:
        text = f.read()
    if values:
        new = ANDROID_ATTR_FORMAT.sub(r"<attr \1", text)
        new = ID_TAG.sub('<item type="id" name=', new)
    else:
        new = FORWARD_ID.sub('"@+id/', text)
    if new != text:
        with open(path, "w", encoding="utf-8") as f:
            f.write(new)


for res in sys.argv[1:]:
    if not os.path.isdir(res):
        continue
    for folder in os.listdir(res):
        full = os.path.join(res, folder)
        if not os.path.isdir(full):
            continue
        for name in os.listdir(full):
            if name.endswith(".xml"):
                fix(os.path.join(full, name), folder.startswith("values"))
