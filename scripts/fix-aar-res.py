#!/usr/bin/env python3
"""Rewrites a library's res/ into what Debian's aapt reads (see GUIDE): bare <id>, format= on android: attrs in
declare-styleable, percent dimens, @macro references, and @+id forward references declared up front."""
import os, re, sys
root = sys.argv[1]
macros, ids = {}, set()
for d, _, fs in os.walk(root):
    for f in fs:
        if f.endswith('.xml'):
            t = open(os.path.join(d, f), encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', t):
                macros[m.group(1)] = m.group(2)
            ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', t))
for d, _, fs in os.walk(root):
    for f in fs:
        if not f.endswith('.xml'):
            continue
        p = os.path.join(d, f)
        t = o = open(p, encoding='utf-8').read()
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', t)
        t = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros.get(m.group(1), ''), t)
        t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
        t = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', t)
        t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
        if t != o:
            open(p, 'w', encoding='utf-8').write(t)
vals = os.path.join(root, 'values')
os.makedirs(vals, exist_ok=True)
with open(os.path.join(vals, 'zz_declared_ids.xml'), 'w') as out:
    out.write('<resources>\n' + ''.join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')
