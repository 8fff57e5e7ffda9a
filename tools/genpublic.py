#!/usr/bin/env python3
"""Regenerates src/main/res/values/public.xml (pins every resource that exists and R names to R's number)
and src/main/res/values/ids.xml (declares each R.id that a layout uses with @+id)."""
import re,os,glob
base=os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
R=open(base+'/src/main/java/com/app/jrhb/news/R.java').read()
rvals={}
for m in re.finditer(r'\n    public static final class (\w+) \{(.*?)\n    \}',R,re.S):
    t=m.group(1)
    for n,v in re.findall(r'int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;',m.group(2)):
        rvals[(t,n)]=int(v,0)
resdirs=[base+'/src/main/res',base+'/target/lib/psts/res',base+'/target/lib/ptr/res']
exist=set(); layoutids=set()
for rd in resdirs:
    for d in glob.glob(rd+'/*'):
        t=os.path.basename(d).split('-')[0]
        for f in glob.glob(d+'/*'):
            txt=open(f,errors='ignore').read() if f.endswith('.xml') else ''
            if t=='values':
                for tag,name in re.findall(r'<(string-array|integer-array|string|color|dimen|style|array|attr|declare-styleable|item|drawable|bool|integer)\b[^>]*?name="([^"]+)"',txt):
                    if tag=='item':
                        mm=re.search(r'<item\b[^>]*type="(\w+)"[^>]*name="%s"|<item\b[^>]*name="%s"[^>]*type="(\w+)"'%(re.escape(name),re.escape(name)),txt)
                        if not mm: continue
                        tag=mm.group(1) or mm.group(2)
                    tag={'string-array':'array','integer-array':'array'}.get(tag,tag)
                    if tag=='declare-styleable': continue
                    exist.add((tag,name))
                for a in re.findall(r'<attr\s+name="(\w+)"\s+format',txt): exist.add(('attr',a))
                for a in re.findall(r'<attr\s+name="(\w+)"\s*>',txt): exist.add(('attr',a))
                for a in re.findall(r'<(?:enum|flag)\s+name="(\w+)"',txt): exist.add(('id',a))
                if os.path.basename(f) in ('public.xml',): continue
            else:
                exist.add((t,os.path.basename(f).split('.')[0]))
            layoutids.update(re.findall(r'@\+id/(\w+)',txt))
ids=sorted(i for i in layoutids if ('id',i) in rvals)
for i in ids: exist.add(('id',i))
pins=sorted((t,n,v) for (t,n),v in rvals.items() if (t,n) in exist)
with open(base+'/src/main/res/values/ids.xml','w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'+''.join('    <item type="id" name="%s"/>\n'%i for i in ids)+'</resources>\n')
with open(base+'/src/main/res/values/public.xml','w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Pins each resource to the number that R.java gives it. -->\n<resources>\n'+''.join('    <public type="%s" name="%s" id="0x%08x"/>\n'%p for p in pins)+'</resources>\n')
print(len(pins),'pinned,',len(ids),'ids')
