#!/usr/bin/env python3
"""Links the compiled set into one source root.

Usage: select_sources.py SRC_DIR LIST_DIR DEST_DIR
Every *.txt in LIST_DIR names files of SRC_DIR, one path or glob (with **) a line, relative to SRC_DIR;
'#' starts a comment. The named files are linked into DEST_DIR under the same relative paths, so that
javac and kotlinc see only them (no -sourcepath can reach the rest of SRC_DIR). Links of files no longer
named are removed; links that stay are left untouched so that incremental builds see no change.
"""
import glob, os, sys


def wanted(src, lists):
    out = set()
    for name in sorted(os.listdir(lists)):
        if not name.endswith(".txt"):
            continue
        with open(os.path.join(lists, name), encoding="utf-8") as f:
            for n, line in enumerate(f, 1):
                line = line.split("#", 1)[0].strip()
                if not line:
                    continue
                hits = [p for p in glob.glob(os.path.join(src, line), recursive=True) if os.path.isfile(p)]
                if not hits:
                    sys.exit("%s:%d: %s names no file" % (name, n, line))
                out.update(os.path.relpath(p, src) for p in hits)
    return out


def main():
    src, lists, dest = (os.path.abspath(a) for a in sys.argv[1:4])
    files = wanted(src, lists)
    for root, _, names in os.walk(dest):
        for n in names:
            p = os.path.join(root, n)
            if os.path.relpath(p, dest) not in files:
                os.remove(p)
    for rel in files:
        link = os.path.join(dest, rel)
        if not os.path.islink(link):
            os.makedirs(os.path.dirname(link), exist_ok=True)
            os.symlink(os.path.join(src, rel), link)
    print("[select-sources] %d files of %s in the build" % (len(files), os.path.relpath(src)))


if __name__ == "__main__":
    main()
