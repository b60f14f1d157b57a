#!/usr/bin/env python3
"""Builds src/main/assets/vivaha.db, the match screens' data.

rasi_star(id, rasi, star, patha): the 36 rasi-nakshatra parts, in zodiac order (each rasi holds
nine padas; a nakshatra split between two rasis has a row in each, patha naming its padas there,
"" where the rasi holds all four).
porutham(nid, title, match): one row per ordered (bride, groom) pair of rasi_star ids,
nid = "<bride id>.<groom id>", title = the eight Ashtakoota points (varna, vashya, tara, yoni,
graha maitri, gana, bhakoot, nadi) and their total, comma-separated, match = a verdict by the total.

Python 3 standard library only. Run from the repository root:
    python3 tools/build_vivaha_db.py
"""
import os
import sqlite3

# Spelled exactly as AppUtils spells them (rasis: primaryLabels; stars: its static block).
RASIS = ["મેષ", "વૃષભ", "મિથુન", "કર્ક", "સિંહ", "કન્યા", "તુલા", "વૃશ્ચિક", "ધન", "મકર", "કુંભ", "મીન"]
STARS = ["અશ્વિની", "ભરણી", "કૃતિકા", "રોહિણી", "મૃગશીર્ષ", "આર્દ્રા", "પુનર્વસુ", "પુષ્\u200dય", "આશ્લેષા",
         "મઘા", "પૂર્વા ફાલ્ગુની", "ઉત્તરા ફાલ્ગુની", "હસ્ત", "ચિત્રા", "સ્વાતિ", "વિશાખા", "અનુરાધા",
         "જ્યેષ્\u200dઠા", "મૂળ", "પૂર્વાઅષાઢા", "ઉત્તરઅષાઢા", "શ્રવણ", "ઘનિષ્\u200dઠા", "શત તારકા",
         "પૂર્વભાદ્રપદ", "ઉત્તરભાદ્રપદ", "રેંવતી"]
PADAM = "પદમ"

# Per nakshatra (Ashwini first): yoni animal (index into YONI_POINTS), gana (Deva, Manushya,
# Rakshasa); nadi runs Adi, Madhya, Antya, Antya, Madhya, Adi over and over.
YONI = [0, 1, 2, 3, 3, 4, 5, 2, 5, 6, 6, 7, 8, 9, 8, 9, 10, 10, 4, 11, 12, 11, 13, 0, 13, 7, 1]
GANA = "DMRMDMDDRRMMDRDRDRRMMDRRMMD"
# Yoni points between animals: horse, elephant, sheep, serpent, dog, cat, rat, cow, buffalo,
# tiger, deer, monkey, mongoose, lion.
YONI_POINTS = ["42232221013321", "24332222312320", "23421213312031", "33242111122202",
               "22124212210211", "22212402213321", "22111042222212", "12312224303221",
               "03312223412221", "11121120141121", "32220323214221", "33022322212432",
               "22301212222342", "10121121111224"]
# Gana points, [bride's gana][groom's gana].
GANA_POINTS = {"D": {"D": 6, "M": 6, "R": 0}, "M": {"D": 5, "M": 6, "R": 0}, "R": {"D": 1, "M": 0, "R": 6}}

# Per rasi (Mesha first): lord (Sun, Moon, Mars, Mercury, Jupiter, Venus, Saturn = 0..6) and the
# vashya group of its first and second half (Chatushpada, Manava, Jalachara, Vanachara, Keeta).
LORD = [2, 5, 3, 1, 0, 3, 5, 2, 4, 6, 6, 4]
VASHYA = ["CC", "CC", "MM", "JJ", "VV", "MM", "MM", "KK", "MC", "CJ", "MM", "JJ"]
# Vashya points, [groom's group][bride's group] in the order C, M, J, V, K.
VASHYA_POINTS = {"C": [2, 1, 1, 0.5, 1], "M": [0, 2, 0.5, 0, 1], "J": [1, 0.5, 2, 1, 1],
                 "V": [0.5, 0, 1, 2, 0], "K": [1, 1, 1, 0, 2]}
# Natural relations, [planet][other planet]: Friend, Neutral, Enemy.
FRIEND = ["FFFNFEE", "FFNFNNN", "FFFEFNN", "FENFNFN", "FFFEFEN", "EENFNFF", "EEEFNFF"]
MAITRI_POINTS = {"FF": 5, "FN": 4, "NN": 3, "EF": 1, "EN": 0.5, "EE": 0}


def parts():
    """The 36 (rasi, star, padas, vashya group) parts: 108 padas, nine to a rasi."""
    out = []
    for pada in range(0, 108):
        rasi, star = pada // 9, pada // 4
        if out and out[-1][0] == rasi and out[-1][1] == star:
            out[-1][2].append(pada % 4 + 1)
        else:
            out.append((rasi, star, [pada % 4 + 1], pada % 9))
    result = []
    for rasi, star, padas, start in out:
        # The part falls in the half of the rasi that holds its middle.
        half = 0 if start + len(padas) / 2 < 4.5 else 1
        result.append((rasi, star, padas, VASHYA[rasi][half]))
    return result


def points(bride, groom):
    """The eight Ashtakoota points of a bride's part and a groom's part."""
    (br, bs, _, bv), (gr, gs, _, gv) = bride, groom
    # Varna by rasi element: water Brahmin, fire Kshatriya, air Vaishya, earth Shudra; the
    # groom's varna must be at least the bride's.
    varna_rank = [3, 1, 2, 4]
    varna = 1 if varna_rank[gr % 4] >= varna_rank[br % 4] else 0
    vashya = VASHYA_POINTS[gv]["CMJVK".index(bv)]
    # Tara: counting from one star to the other, a remainder of 3, 5 or 7 (by nine) is bad.
    good = [((b - a) % 27 + 1) % 9 not in (3, 5, 7) for a, b in ((bs, gs), (gs, bs))]
    tara = 1.5 * sum(good)
    yoni = int(YONI_POINTS[YONI[bs]][YONI[gs]])
    bl, gl = LORD[br], LORD[gr]
    maitri = 5 if bl == gl else MAITRI_POINTS["".join(sorted(FRIEND[bl][gl] + FRIEND[gl][bl]))]
    gana = GANA_POINTS[GANA[bs]][GANA[gs]]
    # Bhakoot: 2/12, 5/9 and 6/8 rasis apart score nothing.
    bhakoot = 0 if (gr - br) % 12 + 1 in (2, 12, 5, 9, 6, 8) else 7
    nadi = 0 if [0, 1, 2, 2, 1, 0][bs % 6] == [0, 1, 2, 2, 1, 0][gs % 6] else 8
    return [varna, vashya, tara, yoni, maitri, gana, bhakoot, nadi]


def verdict(total):
    if total >= 33:
        return "ઉત્તમ મેળ"
    if total >= 25:
        return "સારો મેળ"
    if total >= 18:
        return "સામાન્ય મેળ"
    return "મેળ નથી"


def main():
    assert len(STARS) == 27 == len(YONI) == len(GANA)
    assert all(YONI_POINTS[a][b] == YONI_POINTS[b][a] for a in range(14) for b in range(14))
    path = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "src", "main", "assets", "vivaha.db")
    if os.path.exists(path):
        os.remove(path)
    db = sqlite3.connect(path)
    db.execute("PRAGMA page_size = 1024")
    db.execute("CREATE TABLE rasi_star (id INTEGER PRIMARY KEY, rasi TEXT, star TEXT, patha TEXT)")
    db.execute("CREATE TABLE porutham (nid TEXT, title TEXT, match TEXT)")
    all_parts = parts()
    for i, (rasi, star, padas, _) in enumerate(all_parts, 1):
        patha = "" if len(padas) == 4 else ",".join(map(str, padas)) + " " + PADAM
        db.execute("INSERT INTO rasi_star VALUES (?, ?, ?, ?)", (i, RASIS[rasi], STARS[star], patha))
    for b, bride in enumerate(all_parts, 1):
        for g, groom in enumerate(all_parts, 1):
            p = points(bride, groom)
            title = ",".join("%g" % x for x in p + [sum(p)])
            db.execute("INSERT INTO porutham VALUES (?, ?, ?)", ("%d.%d" % (b, g), title, verdict(sum(p))))
    # SQLiteOpenHelper(context, "vivaha.db", null, 1) then finds the schema current.
    db.execute("PRAGMA user_version = 1")
    db.commit()
    db.execute("VACUUM")
    db.close()


if __name__ == "__main__":
    main()
