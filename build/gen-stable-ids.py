#!/usr/bin/env python3
# One-off generator of build/stable-ids.txt (the committed pin file read by build/aapt.sh through
# `aapt2 link --stable-ids`). Run from the worktree root: python3 build/gen-stable-ids.py > build/stable-ids.txt
# Pins (1) every entry of src/main/java/com/ss/halykepay/R.java (class ViewIds = type id), and (2) the literal
# resource ids written in the code: attrs 0x7f04.... held in int[] holders, and drawables 0x7f08....
# Names of literal ids come from their use where it tells them, else fixed_<hex>.
import os, re, sys
PKG = 'kz.belmevo.android.app'
SRC = 'src/main/java'
pins = {}
def pin(typ, name, value):
    key = f'{typ}/{name}'
    assert key not in pins or pins[key] == value, key
    assert value not in pins.values() or pins.get(key) == value, hex(value)
    pins[key] = value

# (1) halykepay R.java
typ = None
for line in open(f'{SRC}/com/ss/halykepay/R.java'):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m:
        typ = {'ViewIds': 'id'}.get(m.group(1), m.group(1))
        continue
    m = re.match(r'\s*public static int (\w+) = (\d+);', line)
    if m:
        name = m.group(1).replace('_', '.') if typ == 'style' else m.group(1)
        pin(typ, name, int(m.group(2)))

# (2) literal ids in the code (decimal or hex), outside R.java
named = {
    # GradientRaysView: ui.attrs2.ThemeAttributes = R.styleable.AttrGradientRaysView (alphabetical = id order)
    0x7f0403b0: 'mode', 0x7f04044f: 'rayColor', 0x7f040450: 'rayCount',
    # InformationButtonView: its label, app.theme3.ThemeAttrs.ATTRS_PRIMARY index 0
    0x7f040570: 'buttonName',
    # LocaleConfig: the "kk" flag next to R.drawable.ic_country_ru
    0x7f0802d8: 'ic_country_kz',
    # RenlatraPlayerFragment: content.background
    0x7f0800cb: 'bg_renlatra_player',
    # TrainingsDashboardFragment: navigationCatalog / navigationFavorites backgroundImage
    0x7f080170: 'bg_trainings_catalog', 0x7f080171: 'bg_trainings_favorites',
    # OrderProductsAdapter: gift card image
    0x7f080266: 'gift_card_image',
    # image error placeholder (cart, orders, payment, product photos, trainings)
    0x7f08045a: 'placeholder_image_error',
    # JalsaVelUiInfoLoader: VK fallback icon, BitmapFactory.decodeResource (a PNG)
    0x7f0804c4: 'vk_fallback_icon',
}
lit = re.compile(r'\b(0x7f0[48][0-9a-fA-F]{4}|21309[0-9]{5}|21312[0-9]{5}|21313[0-9]{5})\b')
found = set()
for root, _, files in os.walk(SRC):
    for f in files:
        p = os.path.join(root, f)
        if not f.endswith(('.kt', '.java')) or p.endswith('com/ss/halykepay/R.java'):
            continue
        for m in lit.finditer(open(p, encoding='utf-8').read()):
            v = m.group(1)
            n = int(v, 16) if v.startswith('0x') else int(v)
            if (n >> 16) & 0xff in (4, 8) and n >> 24 == 0x7f:
                found.add(n)
for n in sorted(found):
    typ = {4: 'attr', 8: 'drawable'}[(n >> 16) & 0xff]
    pin(typ, named.get(n, f'fixed_{n:08x}'), n)

# no comment lines: aapt2 2.19 reads every line as a pin
for key, v in sorted(pins.items(), key=lambda kv: kv[1]):
    print(f'{PKG}:{key} = 0x{v:08x}')
print(f'{len(pins)} pins ({len(found)} literal ids)', file=sys.stderr)
