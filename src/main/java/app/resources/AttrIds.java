/*
 * Holds fixed int arrays named as attribute ID sets, all public static final fields of one final
 * class with no methods, so callers read them directly and the only code that runs is class
 * initialization. Each literal array lists its values in strictly ascending order with no repeats,
 * and where both bands occur the eight-digit values starting 168 come before the ten-digit values
 * starting 2130. A value's position is its index, so inserting or removing one shifts every later
 * index of that array. Several arrays share values or whole contents, yet each initializer builds
 * its own array object. Because final binds only the reference, every reader shares the same
 * element storage, and the last field takes the very array object held by
 * R.styleable.IpacActionBar rather than a copy.
 */
package app.resources;

import com.pk.connect.R;

/**
 * Final and holding only static fields, so it cannot be extended and needs no instance; the first
 * read of any field here runs all the initializers below in source order, the last of which reads
 * from R.
 */
public final class AttrIds {
    /**
     * 29 values, indices 0 to 28, all in the ten-digit band; the six values at indices 3 to 8,
     * 2130968902 to 2130968907, also form a run in attrIdsY2 at indices 5 to 10.
     */
    public static final int[] attrIdsCapA = {
            2130968642,
            2130968649,
            2130968650,
            2130968902,
            2130968903,
            2130968904,
            2130968905,
            2130968906,
            2130968907,
            2130968982,
            2130969003,
            2130969004,
            2130969030,
            2130969140,
            2130969147,
            2130969160,
            2130969161,
            2130969164,
            2130969179,
            2130969202,
            2130969321,
            2130969435,
            2130969528,
            2130969535,
            2130969536,
            2130969714,
            2130969718,
            2130969813,
            2130969825
    };

    /**
     * One value, so index 0 is the only valid index; 16842931 also opens attrIdsCapU0 and
     * attrIdsU0Cap.
     */
    public static final int[] attrIdsCapB = {
            16842931
    };

    /**
     * One value, 16843071, which also appears elsewhere, for example at index 0 of attrIdsCapE0
     * and index 11 of attrIdsCapP0.
     */
    public static final int[] attrIdsCapC = {
            16843071
    };

    /**
     * Empty: its length is 0, a loop over it runs no steps and reading index 0 throws
     * ArrayIndexOutOfBoundsException, though the array itself is a real, non-null object.
     */
    public static final int[] attrIdsCapD = {
    };

    /**
     * Six values; indices 0 and 1 hold the same values as indices 0 and 1 of attrIdsCapA, but
     * 2130969140 is index 3 here and index 13 there, so positions do not carry over between
     * arrays.
     */
    public static final int[] attrIdsCapE = {
            2130968642,
            2130968649,
            2130968846,
            2130969140,
            2130969718,
            2130969825
    };

    public static final int[] attrIdsCapF = {
            2130969056,
            2130969186
    };

    /**
     * Eight values; the single eight-digit value 16842994 takes index 0, so the seven ten-digit
     * values fill indices 1 to 7. 16842994 also opens attrIdsB0 and is index 1 of attrIdsCapG2 and
     * attrIdsQ2.
     */
    public static final int[] attrIdsCapG = {
            16842994,
            2130968705,
            2130968706,
            2130969309,
            2130969310,
            2130969430,
            2130969642,
            2130969657
    };

    /**
     * Six eight-digit values, the same six in the same order as attrIdsH2, yet the two
     * initializers build two separate arrays, so a write to one is not seen through the other.
     */
    public static final int[] attrIdsCapH = {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };

    /**
     * Two values; 16843161 at index 1 here is index 0 of attrIdsCapJ and the whole of attrIdsI2.
     */
    public static final int[] attrIdsCapI = {
            16842960,
            16843161
    };

    /**
     * Four eight-digit values; 16843849 to 16843851 at indices 1 to 3 form a consecutive run after
     * 16843161.
     */
    public static final int[] attrIdsCapJ = {
            16843161,
            16843849,
            16843850,
            16843851
    };

    /**
     * Eight values; the three eight-digit ones fill indices 0 to 2, so the first ten-digit value,
     * 2130969030, lands at index 3.
     */
    public static final int[] attrIdsCapK = {
            16842964,
            16843919,
            16844096,
            2130969030,
            2130969057,
            2130969299,
            2130969300,
            2130969707
    };

    /**
     * Four values from 2130969700 to 2130969704 with 2130969702 left out; that missing number is
     * index 9 of attrIdsI1.
     */
    public static final int[] attrIdsCapL = {
            2130969700,
            2130969701,
            2130969703,
            2130969704
    };

    /**
     * Two consecutive values at indices 0 and 1, so index 1 is index 0 plus one.
     */
    public static final int[] attrIdsCapM = {
            2130969297,
            2130969298
    };

    /**
     * Four values; 16843033 at index 0, then 2130969691, then the consecutive pair 2130969811 and
     * 2130969812 at indices 2 and 3.
     */
    public static final int[] attrIdsCapN = {
            16843033,
            2130969691,
            2130969811,
            2130969812
    };

    /**
     * Four values; 16843074 at index 0 is followed by the consecutive run 2130969806 to
     * 2130969808, and 16843074 is also index 2 of attrIdsO2.
     */
    public static final int[] attrIdsCapO = {
            16843074,
            2130969806,
            2130969807,
            2130969808
    };

    /**
     * Seven eight-digit values; 16843117 to 16843120 fill indices 1 to 4 and the consecutive pair
     * 16843666, 16843667 fills indices 5 and 6.
     */
    public static final int[] attrIdsCapP = {
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667
    };

    /**
     * 21 values; 16842804 at index 0, then the run 2130968635 to 2130968639 at indices 1 to 5 and
     * 2130969013 to 2130969016 at indices 6 to 9. The last four values of attrIdsS2 all appear
     * here, at indices 15, 16, 19 and 20.
     */
    public static final int[] attrIdsCapQ = {
            16842804,
            2130968635,
            2130968636,
            2130968637,
            2130968638,
            2130968639,
            2130969013,
            2130969014,
            2130969015,
            2130969016,
            2130969018,
            2130969019,
            2130969020,
            2130969021,
            2130969088,
            2130969112,
            2130969125,
            2130969226,
            2130969302,
            2130969760,
            2130969789
    };

    /**
     * The largest table here, 125 values, indices 0 to 124; two eight-digit values lead, so the
     * first ten-digit value, 2130968576, is at index 2. Many entries come in consecutive runs,
     * such as 2130969899 to 2130969908, the last ten values at indices 115 to 124.
     */
    public static final int[] attrIdsCapR = {
            16842839,
            16842926,
            2130968576,
            2130968577,
            2130968578,
            2130968579,
            2130968580,
            2130968581,
            2130968582,
            2130968583,
            2130968584,
            2130968585,
            2130968586,
            2130968587,
            2130968588,
            2130968590,
            2130968591,
            2130968592,
            2130968593,
            2130968594,
            2130968595,
            2130968596,
            2130968597,
            2130968598,
            2130968599,
            2130968600,
            2130968601,
            2130968602,
            2130968603,
            2130968604,
            2130968605,
            2130968606,
            2130968610,
            2130968613,
            2130968614,
            2130968615,
            2130968616,
            2130968633,
            2130968679,
            2130968697,
            2130968698,
            2130968699,
            2130968700,
            2130968701,
            2130968708,
            2130968709,
            2130968788,
            2130968797,
            2130968854,
            2130968855,
            2130968856,
            2130968857,
            2130968858,
            2130968859,
            2130968860,
            2130968869,
            2130968870,
            2130968877,
            2130968918,
            2130969000,
            2130969001,
            2130969002,
            2130969005,
            2130969007,
            2130969023,
            2130969024,
            2130969027,
            2130969028,
            2130969029,
            2130969160,
            2130969177,
            2130969305,
            2130969306,
            2130969307,
            2130969308,
            2130969311,
            2130969312,
            2130969313,
            2130969314,
            2130969315,
            2130969316,
            2130969317,
            2130969318,
            2130969319,
            2130969467,
            2130969468,
            2130969469,
            2130969527,
            2130969529,
            2130969542,
            2130969544,
            2130969545,
            2130969546,
            2130969588,
            2130969594,
            2130969595,
            2130969596,
            2130969688,
            2130969689,
            2130969727,
            2130969772,
            2130969774,
            2130969775,
            2130969776,
            2130969778,
            2130969779,
            2130969780,
            2130969781,
            2130969784,
            2130969785,
            2130969829,
            2130969830,
            2130969831,
            2130969832,
            2130969890,
            2130969899,
            2130969900,
            2130969901,
            2130969902,
            2130969903,
            2130969904,
            2130969905,
            2130969906,
            2130969907,
            2130969908
    };

    /**
     * Empty like attrIdsCapD: length 0, any index access throws and a loop over it does nothing.
     */
    public static final int[] attrIdsCapS = {
    };

    /**
     * Three values; 2130969554 at index 0 also appears in attrIdsI1Cap and attrIdsL2, and the
     * consecutive pair 2130969861, 2130969862 fills the gap inside the runs of attrIdsCapN2.
     */
    public static final int[] attrIdsCapT = {
            2130969554,
            2130969861,
            2130969862
    };

    /**
     * Seven ten-digit values; indices 1 and 2 hold 2130968653 and 2130968655, skipping the number
     * between them.
     */
    public static final int[] attrIdsCapU = {
            2130968643,
            2130968653,
            2130968655,
            2130969162,
            2130969372,
            2130969442,
            2130969888
    };

    /**
     * Nine consecutive values, so index i holds 2130968818 plus i, from 2130968818 at index 0 to
     * 2130968826 at index 8; adding or removing a value inside the run would break that rule for
     * every later index.
     */
    public static final int[] attrIdsCapV = {
            2130968818,
            2130968819,
            2130968820,
            2130968821,
            2130968822,
            2130968823,
            2130968824,
            2130968825,
            2130968826
    };

    /**
     * Nine values; 16843065 at index 0, then eight ten-digit values ending with 2130969840,
     * 2130969843 and 2130969845 at indices 6 to 8. 2130969840 is also index 18 of attrIdsA2.
     */
    public static final int[] attrIdsCapW = {
            16843065,
            2130969145,
            2130969181,
            2130969399,
            2130969631,
            2130969633,
            2130969840,
            2130969843,
            2130969845
    };

    /**
     * Eleven values; its last three, 2130969460, 2130969462 and 2130969463 at indices 8 to 10, are
     * also indices 12 to 14 of attrIdsCapZ and the first three entries of attrIdsE0Cap.
     */
    public static final int[] attrIdsCapX = {
            2130968651,
            2130969030,
            2130969069,
            2130969070,
            2130969071,
            2130969072,
            2130969073,
            2130969148,
            2130969460,
            2130969462,
            2130969463
    };

    public static final int[] attrIdsCapY = {
            2130969197
    };

    /**
     * 18 values; two eight-digit values at indices 0 and 1, then 2130968664 to 2130968672 with
     * 2130968669 absent, that number being the only entry of attrIdsS1Cap. Its indices 12 to 15
     * hold exactly the four values of attrIdsE0Cap.
     */
    public static final int[] attrIdsCapZ = {
            16843039,
            16843840,
            2130968651,
            2130968664,
            2130968665,
            2130968666,
            2130968667,
            2130968668,
            2130968670,
            2130968671,
            2130968672,
            2130969133,
            2130969460,
            2130969462,
            2130969463,
            2130969466,
            2130969605,
            2130969608
    };

    public static final int[] attrIdsCapA0 = {
            2130968618
    };

    /**
     * 57 values spanning 2130968714 to 2130968776; of those 63 numbers the six left out,
     * 2130968718, 2130968737, 2130968738 and 2130968759 to 2130968761, all appear in attrIdsZ0Cap.
     */
    public static final int[] attrIdsCapB0 = {
            2130968714,
            2130968715,
            2130968716,
            2130968717,
            2130968719,
            2130968720,
            2130968721,
            2130968722,
            2130968723,
            2130968724,
            2130968725,
            2130968726,
            2130968727,
            2130968728,
            2130968729,
            2130968730,
            2130968731,
            2130968732,
            2130968733,
            2130968734,
            2130968735,
            2130968736,
            2130968739,
            2130968740,
            2130968741,
            2130968742,
            2130968743,
            2130968744,
            2130968745,
            2130968746,
            2130968747,
            2130968748,
            2130968749,
            2130968750,
            2130968751,
            2130968752,
            2130968753,
            2130968754,
            2130968755,
            2130968756,
            2130968757,
            2130968758,
            2130968762,
            2130968763,
            2130968764,
            2130968765,
            2130968766,
            2130968767,
            2130968768,
            2130968769,
            2130968770,
            2130968771,
            2130968772,
            2130968773,
            2130968774,
            2130968775,
            2130968776
    };

    /**
     * Three consecutive values, 2130969283 to 2130969285, lying inside the gap where attrIdsCapP0
     * and attrIdsCapQ0 jump from 2130969281 to 2130969286.
     */
    public static final int[] attrIdsCapC0 = {
            2130969283,
            2130969284,
            2130969285
    };

    public static final int[] attrIdsCapD0 = {
            2130969541,
            2130969630
    };

    /**
     * 13 values; 16843071 and 16843072 lead, then six values from 2130968779 and five from
     * 2130968908. attrIdsX1Cap holds the full run 2130968908 to 2130968914, of which this array
     * keeps five, lacking 2130968910 and 2130968913.
     */
    public static final int[] attrIdsCapE0 = {
            16843071,
            16843072,
            2130968779,
            2130968780,
            2130968781,
            2130968783,
            2130968784,
            2130968785,
            2130968908,
            2130968909,
            2130968911,
            2130968912,
            2130968914
    };

    /**
     * 42 values; seven eight-digit values take indices 0 to 6, so the first ten-digit value,
     * 2130968791, is at index 7, and the array ends with 2130969605, 2130969608, 2130969637,
     * 2130969786 and 2130969790 at indices 37 to 41.
     */
    public static final int[] attrIdsCapF0 = {
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130968791,
            2130968792,
            2130968795,
            2130968796,
            2130968798,
            2130968799,
            2130968800,
            2130968802,
            2130968803,
            2130968804,
            2130968805,
            2130968806,
            2130968807,
            2130968808,
            2130968813,
            2130968814,
            2130968815,
            2130968817,
            2130968839,
            2130968840,
            2130968841,
            2130968842,
            2130968843,
            2130968844,
            2130968845,
            2130969048,
            2130969146,
            2130969165,
            2130969169,
            2130969557,
            2130969605,
            2130969608,
            2130969637,
            2130969786,
            2130969790
    };

    /**
     * Seven values; 2130969597 and 2130969659 at indices 4 and 6 are also the last two entries of
     * attrIdsE1.
     */
    public static final int[] attrIdsCapG0 = {
            2130968790,
            2130968809,
            2130968810,
            2130968811,
            2130969597,
            2130969658,
            2130969659
    };

    /**
     * Four consecutive values, so index i holds 2130968830 plus i.
     */
    public static final int[] attrIdsCapH0 = {
            2130968830,
            2130968831,
            2130968832,
            2130968833
    };

    /**
     * Three values; 2130969182 at index 0, then the consecutive pair 2130969184 and 2130969185.
     */
    public static final int[] attrIdsCapI0 = {
            2130969182,
            2130969184,
            2130969185
    };

    public static final int[] attrIdsCapJ0 = {
            2130968835,
            2130968838
    };

    /**
     * Three values; 2130969364 at index 1 is also the only entry of attrIdsM1Cap.
     */
    public static final int[] attrIdsCapK0 = {
            2130968836,
            2130969364,
            2130969598
    };

    /**
     * 20 values; indices 3 to 9 hold the consecutive run 2130969059 to 2130969065, and 2130969813
     * at index 16 also appears in attrIdsCapA, attrIdsF0Cap and attrIdsY2.
     */
    public static final int[] attrIdsCapL0 = {
            2130968850,
            2130968851,
            2130968916,
            2130969059,
            2130969060,
            2130969061,
            2130969062,
            2130969063,
            2130969064,
            2130969065,
            2130969068,
            2130969127,
            2130969375,
            2130969576,
            2130969578,
            2130969708,
            2130969813,
            2130969815,
            2130969816,
            2130969828
    };

    /**
     * Two consecutive values at indices 0 and 1.
     */
    public static final int[] attrIdsCapM0 = {
            2130969238,
            2130969239
    };

    /**
     * Five values; three eight-digit ones, 16843173, 16843551 and 16844359, at indices 0 to 2,
     * then two ten-digit ones. 16843173 also opens attrIdsA0Cap.
     */
    public static final int[] attrIdsCapN0 = {
            16843173,
            16843551,
            16844359,
            2130968619,
            2130969222
    };

    /**
     * Four values; 16843015 at index 0, then 2130968703 and the consecutive pair 2130968712,
     * 2130968713 at indices 2 and 3.
     */
    public static final int[] attrIdsCapO0 = {
            16843015,
            2130968703,
            2130968712,
            2130968713
    };

    /**
     * 109 values, indices 0 to 108; 27 eight-digit values come first, so the ten-digit part starts
     * with 2130968623 at index 27. attrIdsCapS0 has the same values plus 16843189, 16843190 and
     * 2130968999 and minus 2130969891, so 16843551 is index 13 here and index 15 there.
     */
    public static final int[] attrIdsCapP0 = {
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968623,
            2130968659,
            2130968660,
            2130968661,
            2130968787,
            2130968896,
            2130969012,
            2130969091,
            2130969092,
            2130969093,
            2130969094,
            2130969095,
            2130969096,
            2130969097,
            2130969098,
            2130969099,
            2130969100,
            2130969101,
            2130969102,
            2130969103,
            2130969105,
            2130969106,
            2130969107,
            2130969108,
            2130969109,
            2130969240,
            2130969241,
            2130969242,
            2130969243,
            2130969244,
            2130969245,
            2130969246,
            2130969247,
            2130969248,
            2130969249,
            2130969250,
            2130969251,
            2130969252,
            2130969253,
            2130969254,
            2130969255,
            2130969256,
            2130969257,
            2130969258,
            2130969259,
            2130969260,
            2130969261,
            2130969262,
            2130969263,
            2130969264,
            2130969265,
            2130969266,
            2130969267,
            2130969268,
            2130969269,
            2130969270,
            2130969271,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969276,
            2130969277,
            2130969278,
            2130969279,
            2130969280,
            2130969281,
            2130969286,
            2130969287,
            2130969288,
            2130969289,
            2130969290,
            2130969291,
            2130969292,
            2130969293,
            2130969424,
            2130969425,
            2130969477,
            2130969518,
            2130969849,
            2130969851,
            2130969891
    };

    /**
     * 90 values; 14 eight-digit values lead, so 2130968659 is at index 14. The run 2130969240 to
     * 2130969281 that it shares with attrIdsCapP0 and attrIdsCapS0 starts here at index 39 but at
     * index 52 in attrIdsCapP0.
     */
    public static final int[] attrIdsCapQ0 = {
            16842948,
            16842965,
            16842966,
            16842967,
            16842968,
            16842969,
            16842972,
            16843039,
            16843040,
            16843071,
            16843072,
            16843699,
            16843700,
            16843840,
            2130968659,
            2130968660,
            2130968661,
            2130968787,
            2130968893,
            2130968896,
            2130969091,
            2130969092,
            2130969093,
            2130969094,
            2130969095,
            2130969096,
            2130969097,
            2130969098,
            2130969099,
            2130969100,
            2130969101,
            2130969102,
            2130969103,
            2130969105,
            2130969106,
            2130969107,
            2130969108,
            2130969109,
            2130969232,
            2130969240,
            2130969241,
            2130969242,
            2130969243,
            2130969244,
            2130969245,
            2130969246,
            2130969247,
            2130969248,
            2130969249,
            2130969250,
            2130969251,
            2130969252,
            2130969253,
            2130969254,
            2130969255,
            2130969256,
            2130969257,
            2130969258,
            2130969259,
            2130969260,
            2130969261,
            2130969262,
            2130969263,
            2130969264,
            2130969265,
            2130969266,
            2130969267,
            2130969268,
            2130969269,
            2130969270,
            2130969271,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969276,
            2130969277,
            2130969278,
            2130969279,
            2130969280,
            2130969281,
            2130969286,
            2130969287,
            2130969288,
            2130969289,
            2130969290,
            2130969291,
            2130969292,
            2130969293,
            2130969296
    };

    public static final int[] attrIdsCapR0 = {
            2130968898,
            2130969522
    };

    /**
     * 111 values, indices 0 to 110, second in size only to attrIdsCapR. With 16843189 and 16843190
     * added at indices 13 and 14, it has 29 eight-digit values, so its ten-digit part starts at
     * index 29.
     */
    public static final int[] attrIdsCapS0 = {
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843189,
            16843190,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968623,
            2130968659,
            2130968660,
            2130968661,
            2130968787,
            2130968896,
            2130968999,
            2130969012,
            2130969091,
            2130969092,
            2130969093,
            2130969094,
            2130969095,
            2130969096,
            2130969097,
            2130969098,
            2130969099,
            2130969100,
            2130969101,
            2130969102,
            2130969103,
            2130969105,
            2130969106,
            2130969107,
            2130969108,
            2130969109,
            2130969240,
            2130969241,
            2130969242,
            2130969243,
            2130969244,
            2130969245,
            2130969246,
            2130969247,
            2130969248,
            2130969249,
            2130969250,
            2130969251,
            2130969252,
            2130969253,
            2130969254,
            2130969255,
            2130969256,
            2130969257,
            2130969258,
            2130969259,
            2130969260,
            2130969261,
            2130969262,
            2130969263,
            2130969264,
            2130969265,
            2130969266,
            2130969267,
            2130969268,
            2130969269,
            2130969270,
            2130969271,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969276,
            2130969277,
            2130969278,
            2130969279,
            2130969280,
            2130969281,
            2130969286,
            2130969287,
            2130969288,
            2130969289,
            2130969290,
            2130969291,
            2130969292,
            2130969293,
            2130969424,
            2130969425,
            2130969477,
            2130969518,
            2130969849,
            2130969851
    };

    public static final int[] attrIdsCapT0 = {
            2130969221,
            2130969706
    };

    /**
     * Seven values; 16842931 at index 0 is the only eight-digit entry, then three consecutive
     * values from 2130969235, then 2130969282, 2130969294 and 2130969295.
     */
    public static final int[] attrIdsCapU0 = {
            16842931,
            2130969235,
            2130969236,
            2130969237,
            2130969282,
            2130969294,
            2130969295
    };

    public static final int[] attrIdsCapV0 = {
            2130968915,
            2130968932,
            2130968933,
            2130969008,
            2130969479,
            2130969574,
            2130969599,
            2130969856
    };

    /**
     * 32 values covering 2130968940 to 2130968972 with only 2130968956 left out, so index i holds
     * 2130968940 plus i up to index 15 and 2130968941 plus i from index 16 to 31.
     */
    public static final int[] attrIdsCapW0 = {
            2130968940,
            2130968941,
            2130968942,
            2130968943,
            2130968944,
            2130968945,
            2130968946,
            2130968947,
            2130968948,
            2130968949,
            2130968950,
            2130968951,
            2130968952,
            2130968953,
            2130968954,
            2130968955,
            2130968957,
            2130968958,
            2130968959,
            2130968960,
            2130968961,
            2130968962,
            2130968963,
            2130968964,
            2130968965,
            2130968966,
            2130968967,
            2130968968,
            2130968969,
            2130968970,
            2130968971,
            2130968972
    };

    /**
     * Nine values; 2130968632 at index 0, then 2130968976 to 2130968981 at indices 1 to 6 and
     * 2130968983, 2130968984 at 7 and 8, skipping 2130968982, which is index 9 of attrIdsCapA.
     */
    public static final int[] attrIdsCapX0 = {
            2130968632,
            2130968976,
            2130968977,
            2130968978,
            2130968979,
            2130968980,
            2130968981,
            2130968983,
            2130968984
    };

    public static final int[] attrIdsCapY0 = {
            2130969113
    };

    /**
     * 14 values, every one of which also appears in attrIdsH1Cap, where extra entries move them to
     * other indices; 2130969875 is index 13 here and index 22 there.
     */
    public static final int[] attrIdsCapZ0 = {
            2130968611,
            2130968612,
            2130968657,
            2130968658,
            2130968696,
            2130969523,
            2130969524,
            2130969579,
            2130969580,
            2130969581,
            2130969582,
            2130969583,
            2130969838,
            2130969875
    };

    /**
     * Eight ten-digit values; 2130968853 at index 3 is also index 0 of attrIdsCapH2.
     */
    public static final int[] attrIdsA0 = {
            2130968630,
            2130968631,
            2130968656,
            2130968853,
            2130969017,
            2130969132,
            2130969687,
            2130969793
    };

    /**
     * Three values; 16842994 at index 0 is shared with attrIdsCapG, attrIdsCapG2 and attrIdsQ2.
     */
    public static final int[] attrIdsB0 = {
            16842994,
            2130969025,
            2130969555
    };

    /**
     * Two consecutive values, so index 1 is index 0 plus one.
     */
    public static final int[] attrIdsC0 = {
            2130968861,
            2130968862
    };

    /**
     * One value, 2130969036; attrIdsE0, attrIdsF0, attrIdsG0 and attrIdsH0 hold the same single
     * value, each in its own array object.
     */
    public static final int[] attrIdsD0 = {
            2130969036
    };

    /**
     * Same single value as attrIdsD0 but a separate array, so comparing the two references with ==
     * gives false while java.util.Arrays.equals gives true.
     */
    public static final int[] attrIdsE0 = {
            2130969036
    };

    /**
     * Same single value as attrIdsD0; index 0 is the only valid index.
     */
    public static final int[] attrIdsF0 = {
            2130969036
    };

    /**
     * Same single value 2130969036 as attrIdsD0, again a separate object.
     */
    public static final int[] attrIdsG0 = {
            2130969036
    };

    /**
     * Last of the five one-entry arrays holding 2130969036.
     */
    public static final int[] attrIdsH0 = {
            2130969036
    };

    /**
     * Six values; 2130969030 at index 1 also appears in attrIdsCapA, attrIdsCapK, attrIdsCapX,
     * attrIdsM0, attrIdsD1, attrIdsZ1, attrIdsB1Cap and attrIdsD2, at a different index in most of
     * them.
     */
    public static final int[] attrIdsI0 = {
            2130968849,
            2130969030,
            2130969066,
            2130969146,
            2130969637,
            2130969655
    };

    /**
     * Two consecutive values, 2130968662 and 2130968663; the first is also the only entry of
     * attrIdsN0.
     */
    public static final int[] attrIdsJ0 = {
            2130968662,
            2130968663
    };

    /**
     * Five consecutive values, so index i holds 2130969083 plus i.
     */
    public static final int[] attrIdsK0 = {
            2130969083,
            2130969084,
            2130969085,
            2130969086,
            2130969087
    };

    /**
     * Two consecutive values at indices 0 and 1.
     */
    public static final int[] attrIdsL0 = {
            2130969470,
            2130969471
    };

    /**
     * 17 values; 16842766 is the only eight-digit one, at index 0, and the array ends with
     * 2130969605, 2130969608, 2130969637 and 2130969878 at indices 13 to 16.
     */
    public static final int[] attrIdsM0 = {
            16842766,
            2130968651,
            2130968652,
            2130968678,
            2130969030,
            2130969048,
            2130969074,
            2130969075,
            2130969146,
            2130969163,
            2130969374,
            2130969534,
            2130969557,
            2130969605,
            2130969608,
            2130969637,
            2130969878
    };

    /**
     * One value, 2130968662, the same as index 0 of attrIdsJ0.
     */
    public static final int[] attrIdsN0 = {
            2130968662
    };

    public static final int[] attrIdsO0 = {
            2130969211,
            2130969303
    };

    /**
     * Seven consecutive values, so index i holds 2130969115 plus i.
     */
    public static final int[] attrIdsP0 = {
            2130969115,
            2130969116,
            2130969117,
            2130969118,
            2130969119,
            2130969120,
            2130969121
    };

    /**
     * Ten values; five eight-digit ones at indices 0 to 4, then five ten-digit ones from
     * 2130969110 to 2130969857.
     */
    public static final int[] attrIdsQ0 = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969110,
            2130969123,
            2130969125,
            2130969126,
            2130969857
    };

    /**
     * Three values; the eight-digit 16843017 and 16843264 at indices 0 and 1, then 2130969128 at
     * index 2.
     */
    public static final int[] attrIdsR0 = {
            16843017,
            16843264,
            2130969128
    };

    /**
     * Three eight-digit values; attrIdsT0 holds the same list without 16842960, so 16842961 is
     * index 2 here and index 1 there.
     */
    public static final int[] attrIdsS0 = {
            16842755,
            16842960,
            16842961
    };

    /**
     * Two values, the first and last entries of attrIdsS0.
     */
    public static final int[] attrIdsT0 = {
            16842755,
            16842961
    };

    public static final int[] attrIdsU0 = {
            2130969134,
            2130969192
    };

    public static final int[] attrIdsV0 = {
            2130969131,
            2130969323
    };

    /**
     * Six values; the consecutive run 2130968990 to 2130968992 at indices 0 to 2, then 2130969584,
     * 2130969587 and 2130969604.
     */
    public static final int[] attrIdsW0 = {
            2130968990,
            2130968991,
            2130968992,
            2130969584,
            2130969587,
            2130969604
    };

    public static final int[] attrIdsX0 = {
            2130968617
    };

    public static final int[] attrIdsY0 = {
            2130969589,
            2130969592
    };

    /**
     * Twelve eight-digit values; the last four, 16844048 to 16844051, run consecutively, and
     * attrIdsA0Cap holds the next number, 16844052.
     */
    public static final int[] attrIdsZ0 = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };

    /**
     * Two eight-digit values; 16843173 also opens attrIdsCapN0, and 16844052 follows right after
     * the last value of attrIdsZ0.
     */
    public static final int[] attrIdsA0Cap = {
            16843173,
            16844052
    };

    public static final int[] attrIdsB0Cap = {
            2130969090,
            2130969661,
            2130969909
    };

    /**
     * Six values; the last three, 2130969884 to 2130969886, are consecutive.
     */
    public static final int[] attrIdsC0Cap = {
            2130969187,
            2130969685,
            2130969826,
            2130969884,
            2130969885,
            2130969886
    };

    /**
     * Nine values; 2130969570 to 2130969572 at indices 5 to 7 are consecutive.
     */
    public static final int[] attrIdsD0Cap = {
            2130968621,
            2130968695,
            2130968917,
            2130968973,
            2130969458,
            2130969570,
            2130969571,
            2130969572,
            2130969893
    };

    /**
     * Four values equal to indices 12 to 15 of attrIdsCapZ, held in a separate array.
     */
    public static final int[] attrIdsE0Cap = {
            2130969460,
            2130969462,
            2130969463,
            2130969466
    };

    /**
     * Eight values; 16843692 is the only eight-digit one, and 2130969813 closes the array at index
     * 7.
     */
    public static final int[] attrIdsF0Cap = {
            16843692,
            2130969150,
            2130969151,
            2130969152,
            2130969154,
            2130969172,
            2130969173,
            2130969813
    };

    public static final int[] attrIdsG0Cap = {
            2130969111,
            2130969124,
            2130969761
    };

    /**
     * Five values; 2130969876 and 2130969877 at indices 3 and 4 are consecutive.
     */
    public static final int[] attrIdsH0Cap = {
            2130968778,
            2130969537,
            2130969802,
            2130969876,
            2130969877
    };

    public static final int[] attrIdsI0Cap = {
            2130968996,
            2130969188
    };

    /**
     * Four consecutive values, so index i holds 2130969600 plus i.
     */
    public static final int[] attrIdsJ0Cap = {
            2130969600,
            2130969601,
            2130969602,
            2130969603
    };

    /**
     * 18 values; twelve eight-digit values come first, 16843551 to 16843560 plus 16843770 and
     * 16843840. attrIdsL0Cap lacks 16843552 and 16843553, so 16843554 is index 3 here but index 1
     * there, and every shared value after it sits two places further on here.
     */
    public static final int[] attrIdsK0Cap = {
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130968975,
            2130969129,
            2130969424,
            2130969426,
            2130969849,
            2130969851
    };

    /**
     * 20 values; its first 16 match the first 16 of attrIdsQ0Cap, but its last four run 2130969895
     * to 2130969898 while that array's run 2130969894 to 2130969897, so index 16 holds 2130969895
     * here and 2130969894 there.
     */
    public static final int[] attrIdsL0Cap = {
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130968975,
            2130969129,
            2130969424,
            2130969426,
            2130969849,
            2130969851,
            2130969895,
            2130969896,
            2130969897,
            2130969898
    };

    /**
     * Empty: length 0, so index 0 throws and loops over it run no steps.
     */
    public static final int[] attrIdsM0Cap = {
    };

    /**
     * Empty like attrIdsM0Cap, yet a separate array object.
     */
    public static final int[] attrIdsN0Cap = {
    };

    /**
     * Third empty array in a row; each of the three is its own object.
     */
    public static final int[] attrIdsO0Cap = {
    };

    /**
     * Twelve ten-digit values; 2130969480 to 2130969483 at indices 6 to 9 form its only
     * consecutive run longer than one value.
     */
    public static final int[] attrIdsP0Cap = {
            2130968975,
            2130969012,
            2130969129,
            2130969219,
            2130969426,
            2130969477,
            2130969480,
            2130969481,
            2130969482,
            2130969483,
            2130969660,
            2130969849
    };

    /**
     * 20 values sharing their first 16 with attrIdsL0Cap; its last four, 2130969894 to 2130969897
     * at indices 16 to 19, each sit one below the value at the same index there.
     */
    public static final int[] attrIdsQ0Cap = {
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130968975,
            2130969129,
            2130969424,
            2130969426,
            2130969849,
            2130969851,
            2130969894,
            2130969895,
            2130969896,
            2130969897
    };

    /**
     * Ten values; 2130969426 to 2130969428 at indices 1 to 3 and 2130969853 to 2130969855 at
     * indices 7 to 9 are consecutive runs.
     */
    public static final int[] attrIdsR0Cap = {
            2130969129,
            2130969426,
            2130969427,
            2130969428,
            2130969451,
            2130969453,
            2130969454,
            2130969853,
            2130969854,
            2130969855
    };

    /**
     * 67 values; nine eight-digit values lead, and its long run from 2130969240 lacks 2130969271,
     * so 2130969272 follows 2130969270 directly. The missing 2130969271 is index 2 of
     * attrIdsL1Cap.
     */
    public static final int[] attrIdsS0Cap = {
            16842948,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843701,
            16843702,
            2130968659,
            2130968660,
            2130968661,
            2130968787,
            2130968896,
            2130969240,
            2130969241,
            2130969242,
            2130969243,
            2130969244,
            2130969245,
            2130969246,
            2130969247,
            2130969248,
            2130969249,
            2130969250,
            2130969251,
            2130969252,
            2130969253,
            2130969254,
            2130969255,
            2130969256,
            2130969257,
            2130969258,
            2130969259,
            2130969260,
            2130969261,
            2130969262,
            2130969263,
            2130969264,
            2130969265,
            2130969266,
            2130969267,
            2130969268,
            2130969269,
            2130969270,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969276,
            2130969277,
            2130969278,
            2130969279,
            2130969280,
            2130969281,
            2130969286,
            2130969287,
            2130969288,
            2130969289,
            2130969290,
            2130969291,
            2130969292,
            2130969293,
            2130969373,
            2130969377,
            2130969398,
            2130969402
    };

    /**
     * Nine values; five eight-digit ones at indices 0 to 4, including the run 16843046 to
     * 16843048, then four ten-digit ones.
     */
    public static final int[] attrIdsT0Cap = {
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            2130969004,
            2130969006,
            2130969395,
            2130969634
    };

    /**
     * Four eight-digit values; 16842931 at index 0 is shared with attrIdsCapB and attrIdsCapU0.
     */
    public static final int[] attrIdsU0Cap = {
            16842931,
            16842996,
            16842997,
            16843137
    };

    public static final int[] attrIdsV0Cap = {
            2130969178,
            2130969183
    };

    /**
     * Two consecutive eight-digit values, so index 1 is index 0 plus one.
     */
    public static final int[] attrIdsW0Cap = {
            16843436,
            16843437
    };

    public static final int[] attrIdsX0Cap = {
            2130968827,
            2130969175,
            2130969176
    };

    /**
     * 16 consecutive values, so index i holds 2130969324 plus i; the next number, 2130969340, is
     * in attrIdsZ0Cap, and attrIdsB1 picks up at 2130969341.
     */
    public static final int[] attrIdsY0Cap = {
            2130969324,
            2130969325,
            2130969326,
            2130969327,
            2130969328,
            2130969329,
            2130969330,
            2130969331,
            2130969332,
            2130969333,
            2130969334,
            2130969335,
            2130969336,
            2130969337,
            2130969338,
            2130969339
    };

    /**
     * 24 values; six of them, 2130968718, 2130968737, 2130968738 and 2130968759 to 2130968761, are
     * exactly the numbers attrIdsCapB0 skips inside its span.
     */
    public static final int[] attrIdsZ0Cap = {
            2130968622,
            2130968718,
            2130968737,
            2130968738,
            2130968759,
            2130968760,
            2130968761,
            2130968777,
            2130969227,
            2130969228,
            2130969229,
            2130969230,
            2130969320,
            2130969340,
            2130969867,
            2130969868,
            2130969869,
            2130969870,
            2130969871,
            2130969872,
            2130969873,
            2130969874,
            2130969880,
            2130969913
    };

    /**
     * Four consecutive values, so index i holds 2130968644 plus i.
     */
    public static final int[] attrIdsA1 = {
            2130968644,
            2130968645,
            2130968646,
            2130968647
    };

    /**
     * Five consecutive values, so index i holds 2130969341 plus i.
     */
    public static final int[] attrIdsB1 = {
            2130969341,
            2130969342,
            2130969343,
            2130969344,
            2130969345
    };

    /**
     * One eight-digit value, 16843296, which is also index 2 of attrIdsT1Cap.
     */
    public static final int[] attrIdsC1 = {
            16843296
    };

    /**
     * 21 values; six eight-digit ones at indices 0 to 5, with 16843191 to 16843194 at indices 1 to
     * 4, the same run that opens attrIdsG1. 2130968926 at index 8 is the number attrIdsW1Cap
     * skips.
     */
    public static final int[] attrIdsD1 = {
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130968651,
            2130968652,
            2130968926,
            2130969030,
            2130969164,
            2130969166,
            2130969167,
            2130969168,
            2130969170,
            2130969171,
            2130969557,
            2130969605,
            2130969608,
            2130969709,
            2130969710
    };

    /**
     * Three values; the last two also close attrIdsCapG0.
     */
    public static final int[] attrIdsE1 = {
            2130968789,
            2130969597,
            2130969659
    };

    /**
     * Ten values; 16843277 at index 0, 2130968985 to 2130968988 at indices 1 to 4, and 2130969910
     * to 2130969912 at indices 7 to 9.
     */
    public static final int[] attrIdsF1 = {
            16843277,
            2130968985,
            2130968986,
            2130968987,
            2130968988,
            2130969440,
            2130969543,
            2130969910,
            2130969911,
            2130969912
    };

    /**
     * Ten values; its first four, 16843191 to 16843194, match indices 1 to 4 of attrIdsD1.
     */
    public static final int[] attrIdsG1 = {
            16843191,
            16843192,
            16843193,
            16843194,
            2130969195,
            2130969204,
            2130969205,
            2130969212,
            2130969213,
            2130969217
    };

    /**
     * 17 consecutive values, so index i holds 2130969378 plus i.
     */
    public static final int[] attrIdsH1 = {
            2130969378,
            2130969379,
            2130969380,
            2130969381,
            2130969382,
            2130969383,
            2130969384,
            2130969385,
            2130969386,
            2130969387,
            2130969388,
            2130969389,
            2130969390,
            2130969391,
            2130969392,
            2130969393,
            2130969394
    };

    /**
     * Twelve values; 16843237 at index 0 is the only eight-digit one, and 2130969702 at index 9 is
     * the number missing from attrIdsCapL.
     */
    public static final int[] attrIdsI1 = {
            16843237,
            2130968782,
            2130968791,
            2130968793,
            2130968794,
            2130968795,
            2130969557,
            2130969605,
            2130969608,
            2130969702,
            2130969709,
            2130969710
    };

    /**
     * Two values, 2130968712 and 2130969879; attrIdsK1 repeats them in a separate array, and the
     * second is the only entry of attrIdsP2.
     */
    public static final int[] attrIdsJ1 = {
            2130968712,
            2130969879
    };

    /**
     * Same two values as attrIdsJ1, held in its own array object.
     */
    public static final int[] attrIdsK1 = {
            2130968712,
            2130969879
    };

    /**
     * Two values, 2130969605 and 2130969608, a pair that also sits side by side in many other
     * arrays here, including attrIdsCapZ, attrIdsCapF0, attrIdsM0, attrIdsD1 and attrIdsU2.
     */
    public static final int[] attrIdsL1 = {
            2130969605,
            2130969608
    };

    /**
     * Three values; it differs from attrIdsN1 only at index 0, where it holds 16843958 and
     * attrIdsN1 holds 16842804.
     */
    public static final int[] attrIdsM1 = {
            16843958,
            16844159,
            2130969302
    };

    /**
     * Three values; index 0 holds 16842804, which also opens attrIdsCapP, attrIdsCapQ,
     * attrIdsCapF0, attrIdsW2 and attrIdsZ2.
     */
    public static final int[] attrIdsN1 = {
            16842804,
            16844159,
            2130969302
    };

    public static final int[] attrIdsO1 = {
            2130968837,
            2130969220
    };

    public static final int[] attrIdsP1 = {
            2130969434,
            2130969715,
            2130969814
    };

    /**
     * Six eight-digit values; the first five also appear in attrIdsR1, but the last, 16843232,
     * does not, as attrIdsR1 goes from 16843231 straight to 16843233.
     */
    public static final int[] attrIdsQ1 = {
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232
    };

    /**
     * 23 values; thirteen eight-digit values take indices 0 to 12, so the ten-digit part starts
     * with 2130968589 at index 13.
     */
    public static final int[] attrIdsR1 = {
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            2130968589,
            2130968607,
            2130968609,
            2130968620,
            2130968899,
            2130969170,
            2130969171,
            2130969443,
            2130969632,
            2130969834
    };

    /**
     * Nine values; 16843052 to 16843057 at indices 1 to 6 are consecutive, between 16842926 at
     * index 0 and two ten-digit values.
     */
    public static final int[] attrIdsS1 = {
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130969533,
            2130969711
    };

    /**
     * Six consecutive values, so index i holds 2130969403 plus i.
     */
    public static final int[] attrIdsT1 = {
            2130969403,
            2130969404,
            2130969405,
            2130969406,
            2130969407,
            2130969408
    };

    public static final int[] attrIdsU1 = {
            2130968623,
            2130969012,
            2130969423,
            2130969425,
            2130969477,
            2130969849
    };

    public static final int[] attrIdsV1 = {
            2130969452,
            2130969455
    };

    public static final int[] attrIdsW1 = {
            2130968628,
            2130968974,
            2130969232,
            2130969409,
            2130969424,
            2130969638
    };

    public static final int[] attrIdsX1 = {
            2130968989,
            2130969233
    };

    /**
     * Three consecutive values, so index i holds 2130969757 plus i.
     */
    public static final int[] attrIdsY1 = {
            2130969757,
            2130969758,
            2130969759
    };

    /**
     * Eleven values; 2130969215 to 2130969217 at indices 6 to 8 are consecutive.
     */
    public static final int[] attrIdsZ1 = {
            2130968651,
            2130969030,
            2130969194,
            2130969199,
            2130969200,
            2130969203,
            2130969215,
            2130969216,
            2130969217,
            2130969225,
            2130969396
    };

    public static final int[] attrIdsA1Cap = {
            2130969139,
            2130969397
    };

    /**
     * 23 values; three eight-digit ones at indices 0 to 2, then 20 ten-digit ones, with the run
     * 2130969204 to 2130969210 at indices 11 to 17.
     */
    public static final int[] attrIdsB1Cap = {
            16842964,
            16842973,
            16843039,
            2130969030,
            2130969139,
            2130969194,
            2130969196,
            2130969198,
            2130969199,
            2130969200,
            2130969201,
            2130969204,
            2130969205,
            2130969206,
            2130969207,
            2130969208,
            2130969209,
            2130969210,
            2130969214,
            2130969217,
            2130969396,
            2130969605,
            2130969608
    };

    public static final int[] attrIdsC1Cap = {
            2130968834,
            2130969756
    };

    /**
     * Twelve values; 2130969009 to 2130969011 at indices 0 to 2 and 2130969835 to 2130969837 at
     * indices 9 to 11 are consecutive runs.
     */
    public static final int[] attrIdsD1Cap = {
            2130969009,
            2130969010,
            2130969011,
            2130969301,
            2130969369,
            2130969376,
            2130969429,
            2130969438,
            2130969456,
            2130969835,
            2130969836,
            2130969837
    };

    /**
     * Seven consecutive values, so index i holds 2130969444 plus i.
     */
    public static final int[] attrIdsE1Cap = {
            2130969444,
            2130969445,
            2130969446,
            2130969447,
            2130969448,
            2130969449,
            2130969450
    };

    /**
     * 16 consecutive values, so index i holds 2130969502 plus i; attrIdsG1Cap ends at 2130969501,
     * just before this run.
     */
    public static final int[] attrIdsF1Cap = {
            2130969502,
            2130969503,
            2130969504,
            2130969505,
            2130969506,
            2130969507,
            2130969508,
            2130969509,
            2130969510,
            2130969511,
            2130969512,
            2130969513,
            2130969514,
            2130969515,
            2130969516,
            2130969517
    };

    /**
     * 17 consecutive values, so index i holds 2130969485 plus i.
     */
    public static final int[] attrIdsG1Cap = {
            2130969485,
            2130969486,
            2130969487,
            2130969488,
            2130969489,
            2130969490,
            2130969491,
            2130969492,
            2130969493,
            2130969494,
            2130969495,
            2130969496,
            2130969497,
            2130969498,
            2130969499,
            2130969500,
            2130969501
    };

    /**
     * 23 values; adding 2130968625, 2130969652 and 2130969654 gives the 26 of attrIdsK2, so
     * 2130969653 is index 19 here and index 21 there.
     */
    public static final int[] attrIdsH1Cap = {
            2130968611,
            2130968612,
            2130968657,
            2130968658,
            2130968696,
            2130968919,
            2130969523,
            2130969524,
            2130969553,
            2130969579,
            2130969580,
            2130969581,
            2130969582,
            2130969583,
            2130969647,
            2130969648,
            2130969649,
            2130969650,
            2130969651,
            2130969653,
            2130969810,
            2130969838,
            2130969875
    };

    /**
     * 30 values; adding 2130968625, 2130968657, 2130969652 and 2130969654 gives the 34 of
     * attrIdsL2, so index 2 holds 2130968641 here but 2130968625 in attrIdsL2.
     */
    public static final int[] attrIdsI1Cap = {
            2130968611,
            2130968612,
            2130968641,
            2130968658,
            2130968696,
            2130968919,
            2130968995,
            2130969149,
            2130969153,
            2130969218,
            2130969523,
            2130969524,
            2130969525,
            2130969553,
            2130969554,
            2130969579,
            2130969580,
            2130969581,
            2130969582,
            2130969583,
            2130969646,
            2130969651,
            2130969653,
            2130969656,
            2130969724,
            2130969810,
            2130969838,
            2130969875,
            2130969882,
            2130969883
    };

    /**
     * Three values; the eight-digit 16843126 and 16843465 at indices 0 and 1, then 2130969457 at
     * index 2.
     */
    public static final int[] attrIdsJ1Cap = {
            16843126,
            16843465,
            2130969457
    };

    public static final int[] attrIdsK1Cap = {
            2130969699
    };

    /**
     * Five values; the middle one, 2130969271 at index 2, is the number missing from the long run
     * of attrIdsS0Cap.
     */
    public static final int[] attrIdsL1Cap = {
            16842972,
            16843551,
            2130969271,
            2130969424,
            2130969891
    };

    /**
     * One value, 2130969364, which is also index 1 of attrIdsCapK0.
     */
    public static final int[] attrIdsM1Cap = {
            2130969364
    };

    public static final int[] attrIdsN1Cap = {
            2130969400,
            2130969887
    };

    public static final int[] attrIdsO1Cap = {
            2130969459,
            2130969465
    };

    /**
     * Twelve values; three eight-digit ones lead, then 2130969077 to 2130969081 at indices 3 to 7.
     */
    public static final int[] attrIdsP1Cap = {
            16842948,
            16842987,
            16842993,
            2130969077,
            2130969078,
            2130969079,
            2130969080,
            2130969081,
            2130969234,
            2130969556,
            2130969686,
            2130969692
    };

    /**
     * 13 values; 16843037 at index 0, then the consecutive run 2130969558 to 2130969569, so for
     * index i from 1 to 12 the value is 2130969557 plus i.
     */
    public static final int[] attrIdsQ1Cap = {
            16843037,
            2130969558,
            2130969559,
            2130969560,
            2130969561,
            2130969562,
            2130969563,
            2130969564,
            2130969565,
            2130969566,
            2130969567,
            2130969568,
            2130969569
    };

    public static final int[] attrIdsR1Cap = {
            2130969189
    };

    /**
     * One value, 2130968669, the number attrIdsCapZ leaves out of its run.
     */
    public static final int[] attrIdsS1Cap = {
            2130968669
    };

    /**
     * 17 values; four eight-digit ones at indices 0 to 3, then ten-digit values from 2130968839 at
     * index 4 to 2130969892 at index 16.
     */
    public static final int[] attrIdsT1Cap = {
            16842970,
            16843039,
            16843296,
            16843364,
            2130968839,
            2130968892,
            2130968993,
            2130969135,
            2130969174,
            2130969231,
            2130969539,
            2130969540,
            2130969585,
            2130969586,
            2130969712,
            2130969723,
            2130969892
    };

    /**
     * Seven values; 2130969590 and 2130969591 at indices 3 and 4 are consecutive.
     */
    public static final int[] attrIdsU1Cap = {
            2130969180,
            2130969441,
            2130969573,
            2130969590,
            2130969591,
            2130969593,
            2130969713
    };

    /**
     * One value, 2130969082, the number just before the run 2130969083 to 2130969087 of attrIdsK0.
     */
    public static final int[] attrIdsV1Cap = {
            2130969082
    };

    /**
     * Ten values spanning 2130968921 to 2130968931 with 2130968926 left out, a number attrIdsD1
     * holds; index i is 2130968921 plus i up to index 4 and 2130968922 plus i from index 5 to 9.
     */
    public static final int[] attrIdsW1Cap = {
            2130968921,
            2130968922,
            2130968923,
            2130968924,
            2130968925,
            2130968927,
            2130968928,
            2130968929,
            2130968930,
            2130968931
    };

    /**
     * Eleven values; the full run 2130968908 to 2130968914 at indices 0 to 6, then 2130969605,
     * 2130969608, 2130969709 and 2130969710.
     */
    public static final int[] attrIdsX1Cap = {
            2130968908,
            2130968909,
            2130968910,
            2130968911,
            2130968912,
            2130968913,
            2130968914,
            2130969605,
            2130969608,
            2130969709,
            2130969710
    };

    /**
     * 20 consecutive values, so index i holds 2130969610 plus i.
     */
    public static final int[] attrIdsY1Cap = {
            2130969610,
            2130969611,
            2130969612,
            2130969613,
            2130969614,
            2130969615,
            2130969616,
            2130969617,
            2130969618,
            2130969619,
            2130969620,
            2130969621,
            2130969622,
            2130969623,
            2130969624,
            2130969625,
            2130969626,
            2130969627,
            2130969628,
            2130969629
    };

    public static final int[] attrIdsZ1Cap = {
            2130968707,
            2130968873,
            2130969575
    };

    /**
     * 22 values; five eight-digit ones at indices 0 to 4, later the consecutive runs 2130969794 to
     * 2130969798 at indices 9 to 13 and 2130969803 to 2130969805 at indices 14 to 16.
     */
    public static final int[] attrIdsA2 = {
            16842766,
            16842788,
            16843078,
            16843486,
            16843487,
            2130969136,
            2130969137,
            2130969223,
            2130969224,
            2130969794,
            2130969795,
            2130969796,
            2130969797,
            2130969798,
            2130969803,
            2130969804,
            2130969805,
            2130969809,
            2130969840,
            2130969841,
            2130969842,
            2130969844
    };

    /**
     * 19 consecutive values, so index i holds 2130969662 plus i.
     */
    public static final int[] attrIdsB2 = {
            2130969662,
            2130969663,
            2130969664,
            2130969665,
            2130969666,
            2130969667,
            2130969668,
            2130969669,
            2130969670,
            2130969671,
            2130969672,
            2130969673,
            2130969674,
            2130969675,
            2130969676,
            2130969677,
            2130969678,
            2130969679,
            2130969680
    };

    /**
     * Three consecutive values, so index i holds 2130969682 plus i.
     */
    public static final int[] attrIdsC2 = {
            2130969682,
            2130969683,
            2130969684
    };

    /**
     * Eight values; 16843039 is the only eight-digit one, at index 0.
     */
    public static final int[] attrIdsD2 = {
            16843039,
            2130968608,
            2130968624,
            2130968648,
            2130968651,
            2130968652,
            2130969030,
            2130969370
    };

    /**
     * Five values; four eight-digit ones, then 2130969528 at index 4, which also appears in
     * attrIdsCapA and attrIdsY2.
     */
    public static final int[] attrIdsE2 = {
            16842930,
            16843126,
            16843131,
            16843362,
            2130969528
    };

    public static final int[] attrIdsF2 = {
            2130969155,
            2130969636,
            2130969641
    };

    /**
     * Two values; 16842960 at index 0, then 2130968897, which also opens attrIdsCapC2.
     */
    public static final int[] attrIdsG2 = {
            16842960,
            2130968897
    };

    /**
     * The same six values, in the same order, as attrIdsCapH, held in a separate array.
     */
    public static final int[] attrIdsH2 = {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };

    /**
     * One value, 16843161, also index 1 of attrIdsCapI and index 0 of attrIdsCapJ.
     */
    public static final int[] attrIdsI2 = {
            16843161
    };

    public static final int[] attrIdsJ2 = {
            2130968994
    };

    /**
     * 26 values; 2130969647 to 2130969654 at indices 15 to 22 form an unbroken run of eight, which
     * attrIdsH1Cap breaks by lacking 2130969652 and 2130969654.
     */
    public static final int[] attrIdsK2 = {
            2130968611,
            2130968612,
            2130968625,
            2130968657,
            2130968658,
            2130968696,
            2130968919,
            2130969523,
            2130969524,
            2130969553,
            2130969579,
            2130969580,
            2130969581,
            2130969582,
            2130969583,
            2130969647,
            2130969648,
            2130969649,
            2130969650,
            2130969651,
            2130969652,
            2130969653,
            2130969654,
            2130969810,
            2130969838,
            2130969875
    };

    /**
     * 34 values; it contains every value of attrIdsI1Cap and of attrIdsCapZ0, but not all of
     * attrIdsK2, since 2130969647 to 2130969650 are absent here.
     */
    public static final int[] attrIdsL2 = {
            2130968611,
            2130968612,
            2130968625,
            2130968641,
            2130968657,
            2130968658,
            2130968696,
            2130968919,
            2130968995,
            2130969149,
            2130969153,
            2130969218,
            2130969523,
            2130969524,
            2130969525,
            2130969553,
            2130969554,
            2130969579,
            2130969580,
            2130969581,
            2130969582,
            2130969583,
            2130969646,
            2130969651,
            2130969652,
            2130969653,
            2130969654,
            2130969656,
            2130969724,
            2130969810,
            2130969838,
            2130969875,
            2130969882,
            2130969883
    };

    /**
     * Six values; 2130968710 and 2130968711 at indices 1 and 2 are consecutive.
     */
    public static final int[] attrIdsM2 = {
            2130968702,
            2130968710,
            2130968711,
            2130969076,
            2130969538,
            2130969719
    };

    /**
     * Ten values, those of attrIdsV2 plus 2130969193 at index 7, so indices 7 and 8 hold
     * 2130969193 and 2130969431 here but 2130969431 and 2130969552 in attrIdsV2.
     */
    public static final int[] attrIdsN2 = {
            2130968626,
            2130968673,
            2130968674,
            2130968675,
            2130968676,
            2130968677,
            2130969130,
            2130969193,
            2130969431,
            2130969552
    };

    /**
     * 14 values; three eight-digit ones at indices 0 to 2, including 16843074, which is also index
     * 0 of attrIdsCapO.
     */
    public static final int[] attrIdsO2 = {
            16843044,
            16843045,
            16843074,
            2130969640,
            2130969690,
            2130969725,
            2130969726,
            2130969728,
            2130969799,
            2130969800,
            2130969801,
            2130969839,
            2130969846,
            2130969847
    };

    /**
     * One value, 2130969879, the second entry of both attrIdsJ1 and attrIdsK1.
     */
    public static final int[] attrIdsP2 = {
            2130969879
    };

    public static final int[] attrIdsQ2 = {
            16842754,
            16842994,
            16843087
    };

    /**
     * 26 values spanning 2130969729 to 2130969755 with only 2130969752 left out, so index i is
     * 2130969729 plus i through index 22 and 2130969730 plus i from index 23 to 25.
     */
    public static final int[] attrIdsR2 = {
            2130969729,
            2130969730,
            2130969731,
            2130969732,
            2130969733,
            2130969734,
            2130969735,
            2130969736,
            2130969737,
            2130969738,
            2130969739,
            2130969740,
            2130969741,
            2130969742,
            2130969743,
            2130969744,
            2130969745,
            2130969746,
            2130969747,
            2130969748,
            2130969749,
            2130969750,
            2130969751,
            2130969753,
            2130969754,
            2130969755
    };

    /**
     * 16 values; twelve eight-digit ones at indices 0 to 11, then four ten-digit ones that all
     * also appear in attrIdsCapQ.
     */
    public static final int[] attrIdsS2 = {
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130969112,
            2130969125,
            2130969760,
            2130969789
    };

    public static final int[] attrIdsT2 = {
            2130969787
    };

    /**
     * 65 values; five eight-digit ones at indices 0 to 4, then ten-digit values grouped in
     * consecutive runs, the first being 2130968684 to 2130968694 at indices 5 to 15.
     */
    public static final int[] attrIdsU2 = {
            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            2130968684,
            2130968685,
            2130968686,
            2130968687,
            2130968688,
            2130968689,
            2130968690,
            2130968691,
            2130968692,
            2130968693,
            2130968694,
            2130968934,
            2130968935,
            2130968936,
            2130968937,
            2130968938,
            2130968939,
            2130969040,
            2130969041,
            2130969042,
            2130969043,
            2130969044,
            2130969045,
            2130969049,
            2130969050,
            2130969051,
            2130969052,
            2130969053,
            2130969054,
            2130969055,
            2130969058,
            2130969141,
            2130969142,
            2130969143,
            2130969144,
            2130969156,
            2130969157,
            2130969158,
            2130969159,
            2130969472,
            2130969473,
            2130969474,
            2130969475,
            2130969476,
            2130969519,
            2130969520,
            2130969521,
            2130969530,
            2130969531,
            2130969532,
            2130969605,
            2130969608,
            2130969694,
            2130969695,
            2130969696,
            2130969697,
            2130969698,
            2130969720,
            2130969721,
            2130969722
    };

    /**
     * Nine values, the same as attrIdsN2 without 2130969193.
     */
    public static final int[] attrIdsV2 = {
            2130968626,
            2130968673,
            2130968674,
            2130968675,
            2130968676,
            2130968677,
            2130969130,
            2130969431,
            2130969552
    };

    /**
     * Three values; 16842804 at index 0, then the consecutive pair 2130969046 and 2130969047.
     */
    public static final int[] attrIdsW2 = {
            16842804,
            2130969046,
            2130969047
    };

    public static final int[] attrIdsX2 = {
            2130968900,
            2130968901,
            2130969705,
            2130969827
    };

    /**
     * 30 values; two eight-digit ones at indices 0 and 1, then among others 2130968902 to
     * 2130968907 at indices 5 to 10 and 2130969817 to 2130969824 at indices 22 to 29.
     */
    public static final int[] attrIdsY2 = {
            16842927,
            16843072,
            2130968704,
            2130968847,
            2130968848,
            2130968902,
            2130968903,
            2130968904,
            2130968905,
            2130968906,
            2130968907,
            2130969321,
            2130969322,
            2130969371,
            2130969396,
            2130969432,
            2130969433,
            2130969528,
            2130969714,
            2130969716,
            2130969717,
            2130969813,
            2130969817,
            2130969818,
            2130969819,
            2130969820,
            2130969821,
            2130969822,
            2130969823,
            2130969824
    };

    /**
     * Seven values; six eight-digit ones at indices 0 to 5, then 2130968651 at index 6.
     */
    public static final int[] attrIdsZ2 = {
            16842804,
            16842965,
            16842998,
            16843071,
            16843072,
            16843087,
            2130968651
    };

    /**
     * Eleven eight-digit values; index i up to 8 holds 16843552 plus i, and 16843770 and 16843840
     * fill indices 9 and 10.
     */
    public static final int[] attrIdsCapA2 = {
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840
    };

    /**
     * Eleven values; 16842960 at index 0, then ten ten-digit values ending with 2130969848 and
     * 2130969850.
     */
    public static final int[] attrIdsCapB2 = {
            16842960,
            2130968640,
            2130968894,
            2130968895,
            2130969026,
            2130969233,
            2130969421,
            2130969477,
            2130969693,
            2130969848,
            2130969850
    };

    /**
     * Five values; 2130968897 at index 0 and the consecutive run 2130969548 to 2130969551 at
     * indices 1 to 4.
     */
    public static final int[] attrIdsCapC2 = {
            2130968897,
            2130969548,
            2130969549,
            2130969550,
            2130969551
    };

    /**
     * Five values; 16842752 and 16842970 at indices 0 and 1, then three ten-digit values.
     */
    public static final int[] attrIdsCapD2 = {
            16842752,
            16842970,
            2130969461,
            2130969464,
            2130969791
    };

    /**
     * Three values; 16842964 at index 0, then the consecutive pair 2130968651 and 2130968652,
     * which also sits at indices 1 and 2 of attrIdsM0.
     */
    public static final int[] attrIdsCapE2 = {
            16842964,
            2130968651,
            2130968652
    };

    /**
     * One eight-digit value, 16842948, which also opens attrIdsCapP0, attrIdsCapQ0, attrIdsCapS0,
     * attrIdsS0Cap and attrIdsP1Cap.
     */
    public static final int[] attrIdsCapF2 = {
            16842948
    };

    /**
     * Three eight-digit values; 16842994 and 16842995 at indices 1 and 2 are consecutive.
     */
    public static final int[] attrIdsCapG2 = {
            16842960,
            16842994,
            16842995
    };

    /**
     * Two values; 2130968853 at index 0 is also index 3 of attrIdsA0.
     */
    public static final int[] attrIdsCapH2 = {
            2130968853,
            2130969122
    };

    /**
     * Eleven values; 2130969643 to 2130969645 at indices 6 to 8 are consecutive.
     */
    public static final int[] attrIdsCapI2 = {
            2130968634,
            2130969037,
            2130969039,
            2130969138,
            2130969635,
            2130969639,
            2130969643,
            2130969644,
            2130969645,
            2130969881,
            2130969889
    };

    /**
     * Ten consecutive values, so index i holds 2130969914 plus i.
     */
    public static final int[] attrIdsCapJ2 = {
            2130969914,
            2130969915,
            2130969916,
            2130969917,
            2130969918,
            2130969919,
            2130969920,
            2130969921,
            2130969922,
            2130969923
    };

    /**
     * Six values from the span 2130968878 to 2130968891; together with attrIdsCapL2 and
     * attrIdsCapM2 it covers all 14 numbers of that span, each exactly once.
     */
    public static final int[] attrIdsCapK2 = {
            2130968878,
            2130968880,
            2130968881,
            2130968887,
            2130968888,
            2130968890
    };

    /**
     * Six values from the same span as attrIdsCapK2, none shared with it; 2130968883 to 2130968886
     * at indices 1 to 4 are consecutive.
     */
    public static final int[] attrIdsCapL2 = {
            2130968879,
            2130968883,
            2130968884,
            2130968885,
            2130968886,
            2130968891
    };

    /**
     * Two values, 2130968882 and 2130968889, the numbers of that span held by neither attrIdsCapK2
     * nor attrIdsCapL2.
     */
    public static final int[] attrIdsCapM2 = {
            2130968882,
            2130968889
    };

    /**
     * Six values in two consecutive runs, 2130969858 to 2130969860 and 2130969863 to 2130969865;
     * the two numbers between them are the last two entries of attrIdsCapT.
     */
    public static final int[] attrIdsCapN2 = {
            2130969858,
            2130969859,
            2130969860,
            2130969863,
            2130969864,
            2130969865
    };

    /**
     * IpacActionBar's attributes (res/values/attrs.xml); indices 0-7 as that class reads them.
     */
    public static final int[] ACTION_BAR = com.pk.connect.R.styleable.IpacActionBar;
}
