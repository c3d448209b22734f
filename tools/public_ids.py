#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml and ids.xml: the committed R.java's id for each resource
that src/main/res defines. Run from the project root after adding or removing resources."""
import os, re, glob
import xml.etree.ElementTree as ET
R = 'src/main/java/com/gardavik/heloandroid/R.java'
ids = {}
t = None
for line in open(R, encoding='utf-8'):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m: t = m.group(1); continue
    m = re.match(r'\s*public static final int (\w+)=(0x[0-9a-fA-F]+);', line)
    if m and t != 'styleable': ids[(t, m.group(1))] = m.group(2)
defined = set()
VT = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
      'string-array': 'array', 'integer-array': 'array', 'array': 'array', 'bool': 'bool', 'integer': 'integer',
      'drawable': 'drawable', 'plurals': 'plurals'}
layout_ids = set()
def scan_ids(path):
    for m in re.finditer(r'@\+id/(\w+)', open(path, encoding='utf-8', errors='replace').read()):
        layout_ids.add(m.group(1))
for d in sorted(glob.glob('src/main/res/*')):
    base = os.path.basename(d).split('-')[0]
    for f in sorted(glob.glob(d + '/*')):
        name = os.path.basename(f)
        if base == 'values':
            if name in ('public.xml', 'ids.xml'): continue
            root = ET.parse(f).getroot()
            for el in root:
                n = el.get('name')
                if el.tag == 'item' and el.get('type'): defined.add((el.get('type'), n))
                elif el.tag == 'declare-styleable':
                    for a in el.findall('attr'):
                        if a.get('format') or len(a): defined.add(('attr', a.get('name')))
                elif el.tag in VT: defined.add((VT[el.tag], n))
            scan_ids(f)
        else:
            defined.add((base, name.split('.')[0]))
            if f.endswith('.xml'): scan_ids(f)
# aapt pins an id only where a values file declares it: ids.xml declares the pinned ones that only layouts make
extra = sorted(n for n in layout_ids if ('id', n) not in defined and ('id', n) in ids)
open('src/main/res/values/ids.xml', 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<!-- The ids that layouts make with @+id and R.java pins (see public.xml). -->\n<resources>\n'
    + ''.join('    <item type="id" name="%s" />\n' % n for n in extra) + '</resources>\n')
defined |= set(('id', n) for n in layout_ids)
out = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- The ids of the committed R.java for the resources defined here. Kept in step with the resources defined. -->', '<resources>']
for (ty, n) in sorted(defined):
    if (ty, n) in ids:
        out.append('    <public type="%s" name="%s" id="%s" />' % (ty, n, ids[(ty, n)]))
out.append('</resources>')
open('src/main/res/values/public.xml', 'w').write('\n'.join(out) + '\n')
print(len(out) - 4, 'pinned of', len(defined), 'defined')
