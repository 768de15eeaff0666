/*
 * Holds fixed tables of int ids grouped into arrays, together with int constants that each name
 * one position inside one of those arrays. Every constant named attrsNIndexK holds the value K,
 * and K is a valid position in attrsN. The same id often sits at a different position in different
 * arrays, so a position is only meaningful against the array named in its constant. The class has
 * no methods and no state beyond these public static final members: each array is built once when
 * the class is initialized and then shared by every reader. Because final fixes only the array
 * reference and not its elements, code must treat the elements as read-only for the sharing to
 * stay consistent.
 */
package app.resources;

/**
 * Attribute resource id arrays, and the positions of single attributes within them.
 */
public final class ResourceIds {
	/**
	 * Holds 29 ids in rising order with no repeats. Its first two ids, 2130968689 and 2130968697,
	 * also open attrs5, so attrs1[0] equals attrs5[0] and attrs1[1] equals attrs5[1]. After that
	 * the two arrays part: attrs1[2] is 2130968698, while attrs5[2] is 2130968823. None of the
	 * position constants further down points into attrs1.
	 */
	public static final int[] attrs1 = { 2130968689, 2130968697, 2130968698,
			2130968897, 2130968898, 2130968899, 2130968900, 2130968901,
			2130968902, 2130968941, 2130968969, 2130968970, 2130969005,
			2130969138, 2130969145, 2130969151, 2130969152, 2130969156,
			2130969171, 2130969194, 2130969317, 2130969454, 2130969512,
			2130969533, 2130969534, 2130969657, 2130969661, 2130969782,
			2130969795 };
	/**
	 * A one-element array, so 0 is its only valid position. The id 16842931 is also element 0 of
	 * attrs40, attrs65 and attrs96. Those arrays are longer, so none of their other slots has a
	 * counterpart here.
	 */
	public static final int[] attrs2 = { 16842931 };
	/**
	 * A single id, 16842931 excluded, that other arrays hold at different slots: 16843071 is
	 * attrs3[0] and attrs25[0], but attrs125[3] and attrs128[4]. It shows why a position has to be
	 * read against its own array.
	 */
	public static final int[] attrs3 = { 16843071 };
	/**
	 * Holds no ids at all. Its length is 0, so a loop over it runs zero times and any indexed read
	 * throws ArrayIndexOutOfBoundsException. No position constant in this class refers to it.
	 */
	public static final int[] attrs4 = {};
	/**
	 * Holds six ids. Five of them, 2130968689, 2130968697, 2130969138, 2130969661 and 2130969795,
	 * also occur in attrs1, and only 2130968823 does not. The shared ids sit at different slots:
	 * 2130969138, for example, is attrs5[3] but attrs1[13].
	 */
	public static final int[] attrs5 = { 2130968689, 2130968697, 2130968823,
			2130969138, 2130969661, 2130969795 };
	public static final int[] attrs6 = { 2130969033, 2130969177 };
	public static final int[] attrs7 = { 16842994, 2130968748, 2130968749,
			2130969305, 2130969306, 2130969449, 2130969608, 2130969612 };
	/**
	 * attrs8 and attrs116 hold the same six ids in the same order, yet they are two separate array
	 * objects. attrs8 == attrs116 is false, while java.util.Arrays.equals(attrs8, attrs116) is
	 * true. Code that compares these arrays by reference, or uses them as hash keys (arrays use
	 * identity hashing), treats them as different. A write to an element of one leaves the other
	 * unchanged.
	 */
	public static final int[] attrs8 = { 16843036, 16843156, 16843157, 16843158,
			16843532, 16843533 };
	/**
	 * Its last id, 16843161, is also the first id of attrs10 and the only id of attrs117. So
	 * attrs9[1], attrs10[0] and attrs117[0] all read the same value.
	 */
	public static final int[] attrs9 = { 16842960, 16843161 };
	public static final int[] attrs10 = { 16843161, 16843849, 16843850, 16843851 };
	public static final int[] attrs11 = { 16842964, 16843919, 16844096,
			2130969005, 2130969034, 2130969295, 2130969296, 2130969647 };
	public static final int[] attrs12 = { 2130969641, 2130969642, 2130969644,
			2130969645 };
	public static final int[] attrs13 = { 2130969292, 2130969293, 2130969294 };
	public static final int[] attrs14 = { 16843033, 2130969631, 2130969780,
			2130969781 };
	public static final int[] attrs15 = { 16843074, 2130969776, 2130969777,
			2130969778 };
	/**
	 * Starts with 16842804, which is also element 0 of attrs17, attrs26, attrs81, attrs126 and
	 * attrs128. That is why attrs26Index0, attrs81Index0 and attrs126Index0, each 0, all read this
	 * same id from their own arrays.
	 */
	public static final int[] attrs16 = { 16842804, 16843117, 16843118,
			16843119, 16843120, 16843666, 16843667 };
	public static final int[] attrs17 = { 16842804, 2130968683, 2130968684,
			2130968685, 2130968686, 2130968687, 2130968984, 2130968985,
			2130968986, 2130968987, 2130968989, 2130968990, 2130968991,
			2130968992, 2130969009, 2130969085, 2130969116, 2130969125,
			2130969221, 2130969298, 2130969710, 2130969759 };
	public static final int[] attrs18 = { 16842839, 16842926, 2130968577,
			2130968578, 2130968579, 2130968580, 2130968581, 2130968582,
			2130968583, 2130968584, 2130968585, 2130968586, 2130968587,
			2130968588, 2130968589, 2130968591, 2130968592, 2130968593,
			2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
			2130968599, 2130968600, 2130968601, 2130968602, 2130968603,
			2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
			2130968609, 2130968614, 2130968659, 2130968660, 2130968661,
			2130968662, 2130968682, 2130968723, 2130968741, 2130968742,
			2130968743, 2130968744, 2130968745, 2130968751, 2130968752,
			2130968776, 2130968786, 2130968836, 2130968838, 2130968839,
			2130968841, 2130968842, 2130968843, 2130968844, 2130968861,
			2130968863, 2130968874, 2130968912, 2130968960, 2130968965,
			2130968966, 2130968972, 2130968977, 2130968996, 2130968997,
			2130969001, 2130969002, 2130969004, 2130969151, 2130969169,
			2130969301, 2130969302, 2130969303, 2130969304, 2130969307,
			2130969308, 2130969309, 2130969310, 2130969311, 2130969312,
			2130969313, 2130969314, 2130969315, 2130969483, 2130969484,
			2130969485, 2130969511, 2130969513, 2130969538, 2130969540,
			2130969541, 2130969542, 2130969561, 2130969567, 2130969569,
			2130969570, 2130969623, 2130969624, 2130969673, 2130969733,
			2130969735, 2130969736, 2130969737, 2130969739, 2130969740,
			2130969741, 2130969742, 2130969748, 2130969749, 2130969797,
			2130969798, 2130969800, 2130969801, 2130969843, 2130969853,
			2130969854, 2130969855, 2130969856, 2130969857, 2130969858,
			2130969859, 2130969860, 2130969861, 2130969862 };
	public static final int[] attrs19 = { 2130968691, 2130968701, 2130968702,
			2130968704, 2130968705, 2130968706, 2130969153, 2130969154,
			2130969367, 2130969462, 2130969841, 2130969842 };
	public static final int[] attrs20 = { 16843065, 2130969143, 2130969172,
			2130969418, 2130969600, 2130969602, 2130969809, 2130969812,
			2130969814 };
	public static final int[] attrs21 = { 2130968699, 2130969005, 2130969051,
			2130969052, 2130969053, 2130969054, 2130969055, 2130969146,
			2130969453, 2130969475, 2130969477, 2130969478 };
	public static final int[] attrs22 = { 16843072, 2130969188 };
	public static final int[] attrs23 = { 16843039, 16843040, 16843840,
			2130968699, 2130968713, 2130968714, 2130968715, 2130968716,
			2130968717, 2130968719, 2130968720, 2130968721, 2130969132,
			2130969324, 2130969325, 2130969326, 2130969475, 2130969477,
			2130969478, 2130969481, 2130969573, 2130969576 };
	public static final int[] attrs24 = { 2130968666 };
	public static final int[] attrs25 = { 16843071, 16843072, 2130968762,
			2130968763, 2130968764, 2130968766, 2130968767, 2130968768,
			2130968903, 2130968904, 2130968906, 2130968907, 2130968909 };
	/**
	 * Holds 42 ids. The position constants for it run from 0 to 37 and then from 39 to 41. Worked
	 * through: attrs26Index5 = 5 reads attrs26[5] = 16843087, and attrs26Index41 reads the last
	 * id, 2130969761.
	 */
	public static final int[] attrs26 = { 16842804, 16842901, 16842904,
			16842923, 16843039, 16843087, 16843237, 2130968779, 2130968780,
			2130968784, 2130968785, 2130968787, 2130968788, 2130968789,
			2130968791, 2130968792, 2130968793, 2130968794, 2130968795,
			2130968796, 2130968797, 2130968802, 2130968803, 2130968804,
			2130968806, 2130968816, 2130968817, 2130968818, 2130968819,
			2130968820, 2130968821, 2130968822, 2130969021, 2130969144,
			2130969157, 2130969163, 2130969550, 2130969573, 2130969576,
			2130969604, 2130969750, 2130969761 };
	public static final int[] attrs27 = { 2130968778, 2130968798, 2130968799,
			2130968800, 2130969571, 2130969613, 2130969615 };
	public static final int[] attrs28 = { 2130969173, 2130969175, 2130969176 };
	public static final int[] attrs29 = { 2130968812, 2130968815 };
	public static final int[] attrs30 = { 2130968813, 2130969355, 2130969572 };
	public static final int[] attrs31 = { 2130968827, 2130968828, 2130968829,
			2130968910, 2130969036, 2130969037, 2130969038, 2130969039,
			2130969040, 2130969041, 2130969042, 2130969043, 2130969050,
			2130969127, 2130969370, 2130969556, 2130969558, 2130969648,
			2130969782, 2130969784, 2130969785, 2130969792, 2130969796 };
	public static final int[] attrs32 = { 2130969235, 2130969236 };
	public static final int[] attrs33 = { 16843173, 16843551, 16844359,
			2130968667, 2130969217 };
	public static final int[] attrs34 = { 16843015, 2130968746, 2130968753,
			2130968754 };
	/**
	 * attrs35 and attrs38 agree on their first 13 ids, positions 0 to 12, from 16842948 up to
	 * 16843072. At position 13 they split: attrs35[13] is 16843551, while attrs38[13] is 16843189.
	 * From there on the same id lands at different slots in the two arrays, so a position taken
	 * from one cannot be used with the other.
	 */
	public static final int[] attrs35 = { 16842948, 16842960, 16842972,
			16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
			16843039, 16843040, 16843071, 16843072, 16843551, 16843552,
			16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
			16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
			2130968672, 2130968708, 2130968709, 2130968710, 2130968771,
			2130968893, 2130968983, 2130969096, 2130969097, 2130969098,
			2130969099, 2130969100, 2130969101, 2130969102, 2130969103,
			2130969104, 2130969105, 2130969106, 2130969107, 2130969108,
			2130969110, 2130969111, 2130969112, 2130969113, 2130969114,
			2130969237, 2130969238, 2130969239, 2130969240, 2130969241,
			2130969242, 2130969243, 2130969244, 2130969245, 2130969246,
			2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
			2130969252, 2130969253, 2130969254, 2130969255, 2130969256,
			2130969257, 2130969258, 2130969259, 2130969260, 2130969261,
			2130969262, 2130969263, 2130969264, 2130969265, 2130969266,
			2130969267, 2130969268, 2130969269, 2130969270, 2130969271,
			2130969272, 2130969273, 2130969274, 2130969275, 2130969276,
			2130969277, 2130969278, 2130969280, 2130969281, 2130969282,
			2130969283, 2130969284, 2130969285, 2130969286, 2130969287,
			2130969443, 2130969444, 2130969491, 2130969499, 2130969818,
			2130969820, 2130969844 };
	public static final int[] attrs36 = { 16842948, 16842965, 16842966,
			16842967, 16842968, 16842969, 16842972, 16843039, 16843040,
			16843071, 16843072, 16843699, 16843700, 16843840, 2130968708,
			2130968709, 2130968710, 2130968771, 2130968890, 2130968893,
			2130969096, 2130969097, 2130969098, 2130969099, 2130969100,
			2130969101, 2130969102, 2130969103, 2130969104, 2130969105,
			2130969106, 2130969107, 2130969108, 2130969110, 2130969111,
			2130969112, 2130969113, 2130969114, 2130969229, 2130969237,
			2130969238, 2130969239, 2130969240, 2130969241, 2130969242,
			2130969243, 2130969244, 2130969245, 2130969246, 2130969247,
			2130969248, 2130969249, 2130969250, 2130969251, 2130969252,
			2130969253, 2130969254, 2130969255, 2130969256, 2130969257,
			2130969258, 2130969259, 2130969260, 2130969261, 2130969262,
			2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
			2130969268, 2130969269, 2130969270, 2130969271, 2130969272,
			2130969273, 2130969274, 2130969275, 2130969276, 2130969277,
			2130969278, 2130969280, 2130969281, 2130969282, 2130969283,
			2130969284, 2130969285, 2130969286, 2130969287, 2130969290 };
	public static final int[] attrs37 = { 2130968895, 2130969504 };
	public static final int[] attrs38 = { 16842948, 16842960, 16842972,
			16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
			16843039, 16843040, 16843071, 16843072, 16843189, 16843190,
			16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
			16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
			16843770, 16843840, 2130968672, 2130968708, 2130968709,
			2130968710, 2130968771, 2130968893, 2130968958, 2130968983,
			2130969096, 2130969097, 2130969098, 2130969099, 2130969100,
			2130969101, 2130969102, 2130969103, 2130969104, 2130969105,
			2130969106, 2130969107, 2130969108, 2130969110, 2130969111,
			2130969112, 2130969113, 2130969114, 2130969237, 2130969238,
			2130969239, 2130969240, 2130969241, 2130969242, 2130969243,
			2130969244, 2130969245, 2130969246, 2130969247, 2130969248,
			2130969249, 2130969250, 2130969251, 2130969252, 2130969253,
			2130969254, 2130969255, 2130969256, 2130969257, 2130969258,
			2130969259, 2130969260, 2130969261, 2130969262, 2130969263,
			2130969264, 2130969265, 2130969266, 2130969267, 2130969268,
			2130969269, 2130969270, 2130969271, 2130969272, 2130969273,
			2130969274, 2130969275, 2130969276, 2130969277, 2130969278,
			2130969280, 2130969281, 2130969282, 2130969283, 2130969284,
			2130969285, 2130969286, 2130969287, 2130969443, 2130969444,
			2130969491, 2130969499, 2130969818, 2130969820 };
	public static final int[] attrs39 = { 2130969216, 2130969646 };
	public static final int[] attrs40 = { 16842931, 2130969232, 2130969233,
			2130969234, 2130969279, 2130969288, 2130969289 };
	public static final int[] attrs41 = { 2130968681, 2130968935, 2130968936,
			2130968937, 2130968938, 2130968939, 2130968940, 2130968942,
			2130968943 };
	public static final int[] attrs42 = { 2130968679, 2130968680, 2130968707,
			2130968835, 2130968988, 2130969131, 2130969622, 2130969764 };
	public static final int[] attrs43 = { 2130969005 };
	public static final int[] attrs44 = { 2130968826, 2130969005, 2130969044,
			2130969144, 2130969604, 2130969609 };
	public static final int[] attrs45 = { 2130968711, 2130968712 };
	/**
	 * Holds 37 ids. Positions 6 to 27 hold the 22 consecutive ids 2130969056 through 2130969077.
	 * The position constants for this array name 0 to 7, 28 to 32, 35 and 36, and none falls in 8
	 * to 27 or at 33 and 34.
	 */
	public static final int[] attrs46 = { 16842766, 2130968699, 2130968700,
			2130968722, 2130969005, 2130969021, 2130969056, 2130969057,
			2130969058, 2130969059, 2130969060, 2130969061, 2130969062,
			2130969063, 2130969064, 2130969065, 2130969066, 2130969067,
			2130969068, 2130969069, 2130969070, 2130969071, 2130969072,
			2130969073, 2130969074, 2130969075, 2130969076, 2130969077,
			2130969144, 2130969155, 2130969369, 2130969530, 2130969550,
			2130969573, 2130969576, 2130969604, 2130969836 };
	public static final int[] attrs47 = { 2130968711 };
	public static final int[] attrs48 = { 2130969205, 2130969299 };
	public static final int[] attrs49 = { 2130969117, 2130969118, 2130969119,
			2130969120, 2130969121, 2130969122, 2130969123 };
	public static final int[] attrs50 = { 16844082, 16844083, 16844095,
			16844143, 16844144, 2130969115, 2130969124, 2130969125, 2130969126,
			2130969825 };
	public static final int[] attrs51 = { 16843017, 16843264, 2130969128 };
	public static final int[] attrs52 = { 16842755, 16842960, 16842961 };
	public static final int[] attrs53 = { 16842755, 16842961 };
	public static final int[] attrs54 = { 16843165, 16843166, 16843169,
			16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
			16844049, 16844050, 16844051 };
	public static final int[] attrs55 = { 16843173, 16844052 };
	public static final int[] attrs56 = { 2130968669, 2130968740, 2130968911,
			2130968931, 2130969473, 2130969551, 2130969552, 2130969554,
			2130969846 };
	public static final int[] attrs57 = { 2130969324, 2130969325, 2130969326,
			2130969475, 2130969477, 2130969478, 2130969481 };
	public static final int[] attrs58 = { 16843551, 16843552, 16843553,
			16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
			16843560, 16843770, 16843840, 2130968934, 2130969130, 2130969443,
			2130969445, 2130969818, 2130969820 };
	/**
	 * attrs59 and attrs61 both hold 20 ids, and their first 16 ids, 16843551 through 2130969820,
	 * are equal slot by slot. Their tails are shifted by one: attrs59[16] is 2130969848, while
	 * attrs61[16] is 2130969847. So the id 2130969848 sits at 16 in attrs59 but at 17 in attrs61.
	 */
	public static final int[] attrs59 = { 16843551, 16843554, 16843555,
			16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
			16843840, 2130968934, 2130969130, 2130969443, 2130969445,
			2130969818, 2130969820, 2130969848, 2130969849, 2130969850,
			2130969851 };
	public static final int[] attrs60 = { 2130968934, 2130968983, 2130969130,
			2130969214, 2130969445, 2130969491, 2130969493, 2130969494,
			2130969495, 2130969496, 2130969616, 2130969818 };
	public static final int[] attrs61 = { 16843551, 16843554, 16843555,
			16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
			16843840, 2130968934, 2130969130, 2130969443, 2130969445,
			2130969818, 2130969820, 2130969847, 2130969848, 2130969849,
			2130969850 };
	public static final int[] attrs62 = { 2130969130, 2130969445, 2130969446,
			2130969447, 2130969464, 2130969466, 2130969467, 2130969822,
			2130969823, 2130969824 };
	public static final int[] attrs63 = { 16842948, 16842996, 16842997,
			16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
			2130968708, 2130968709, 2130968710, 2130968771, 2130968893,
			2130969237, 2130969238, 2130969239, 2130969240, 2130969241,
			2130969242, 2130969243, 2130969244, 2130969245, 2130969246,
			2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
			2130969252, 2130969253, 2130969254, 2130969255, 2130969256,
			2130969257, 2130969258, 2130969259, 2130969260, 2130969261,
			2130969262, 2130969263, 2130969264, 2130969265, 2130969266,
			2130969267, 2130969269, 2130969270, 2130969271, 2130969272,
			2130969273, 2130969274, 2130969275, 2130969276, 2130969277,
			2130969278, 2130969280, 2130969281, 2130969282, 2130969283,
			2130969284, 2130969285, 2130969286, 2130969287, 2130969368,
			2130969372, 2130969417, 2130969421 };
	public static final int[] attrs64 = { 16842927, 16842948, 16843046,
			16843047, 16843048, 2130968970, 2130968975, 2130969373, 2130969603 };
	public static final int[] attrs65 = { 16842931, 16842996, 16842997,
			16843137 };
	public static final int[] attrs66 = { 2130969170, 2130969174 };
	public static final int[] attrs67 = { 16843436, 16843437 };
	public static final int[] attrs68 = { 2130968692, 2130968693, 2130968694,
			2130968695 };
	public static final int[] attrs69 = { 2130969327, 2130969328, 2130969329,
			2130969330, 2130969331, 2130969332 };
	public static final int[] attrs70 = { 16843296, 2130969610, 2130969611 };
	/**
	 * Holds 21 ids. Its constants cover 0 to 16, 19 and 20, so positions 17 and 18, which hold
	 * 2130969573 and 2130969576, have no name here. Positions 1 to 4 hold 16843191 to 16843194,
	 * the same four ids that open attrs74 one slot earlier.
	 */
	public static final int[] attrs71 = { 16842964, 16843191, 16843192,
			16843193, 16843194, 16843237, 2130968699, 2130968700, 2130968919,
			2130969005, 2130969156, 2130969158, 2130969159, 2130969161,
			2130969164, 2130969165, 2130969550, 2130969573, 2130969576,
			2130969649, 2130969650 };
	public static final int[] attrs72 = { 2130968777, 2130969571, 2130969615 };
	public static final int[] attrs73 = { 16843277, 2130968946, 2130968947,
			2130968948, 2130968949, 2130969460, 2130969539, 2130969867,
			2130969868, 2130969869 };
	public static final int[] attrs74 = { 16843191, 16843192, 16843193,
			16843194, 2130969186, 2130969198, 2130969199, 2130969206,
			2130969207, 2130969211 };
	public static final int[] attrs75 = { 16843237, 2130968765, 2130968779,
			2130968781, 2130968782, 2130968783, 2130968784, 2130969550,
			2130969573, 2130969576, 2130969643, 2130969649, 2130969650 };
	public static final int[] attrs76 = { 2130968753, 2130968770, 2130969837 };
	public static final int[] attrs77 = { 2130968971, 2130968973, 2130968974,
			2130968976, 2130969222 };
	public static final int[] attrs78 = { 2130968753, 2130969837 };
	public static final int[] attrs79 = { 2130969573, 2130969576 };
	/**
	 * attrs80 and attrs81 differ only at position 0: attrs80 has 16843958 there and attrs81 has
	 * 16842804. Positions 1 and 2 hold 16844159 and 2130969298 in both arrays, so attrs80Index1
	 * and attrs81Index1 read the same id.
	 */
	public static final int[] attrs80 = { 16843958, 16844159, 2130969298 };
	public static final int[] attrs81 = { 16842804, 16844159, 2130969298 };
	public static final int[] attrs82 = { 2130968814, 2130969215 };
	public static final int[] attrs83 = { 2130969318, 2130969320, 2130969453,
			2130969658, 2130969783 };
	public static final int[] attrs84 = { 16842766, 16842960, 16843156,
			16843230, 16843231, 16843232 };
	public static final int[] attrs85 = { 16842754, 16842766, 16842960,
			16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
			16843235, 16843236, 16843237, 16843375, 2130968590, 2130968610,
			2130968612, 2130968668, 2130968896, 2130969164, 2130969165,
			2130969463, 2130969601, 2130969803 };
	public static final int[] attrs86 = { 16842926, 16843052, 16843053,
			16843054, 16843055, 16843056, 16843057, 2130969529, 2130969651 };
	public static final int[] attrs87 = { 2130969422, 2130969423, 2130969424,
			2130969425, 2130969426, 2130969427 };
	public static final int[] attrs88 = { 2130968672, 2130968983, 2130969442,
			2130969444, 2130969491, 2130969818 };
	public static final int[] attrs89 = { 2130969465, 2130969468 };
	public static final int[] attrs90 = { 2130968676, 2130968933, 2130969229,
			2130969428, 2130969443, 2130969605 };
	public static final int[] attrs91 = { 2130968950, 2130969230 };
	public static final int[] attrs92 = { 2130969707, 2130969708, 2130969709 };
	public static final int[] attrs93 = { 16843093, 16843097, 16843173,
			2130969323, 2130969573 };
	public static final int[] attrs94 = { 2130968699, 2130969005, 2130969184,
			2130969185, 2130969190, 2130969191, 2130969195, 2130969196,
			2130969197, 2130969209, 2130969210, 2130969211, 2130969220,
			2130969374 };
	public static final int[] attrs95 = { 2130969137, 2130969193, 2130969375,
			2130969475, 2130969481 };
	public static final int[] attrs96 = { 16842931, 16842964, 16842973,
			16843039, 2130968725, 2130968973, 2130968974, 2130968994,
			2130969005, 2130969137, 2130969185, 2130969187, 2130969189,
			2130969190, 2130969191, 2130969192, 2130969197, 2130969198,
			2130969199, 2130969200, 2130969201, 2130969202, 2130969203,
			2130969204, 2130969208, 2130969211, 2130969212, 2130969374,
			2130969573, 2130969576, 2130969652, 2130969653, 2130969654,
			2130969655, 2130969804 };
	public static final int[] attrs97 = { 2130968811, 2130969705 };
	public static final int[] attrs98 = { 2130968980, 2130968981, 2130968982,
			2130969297, 2130969364, 2130969371, 2130969448, 2130969458,
			2130969469, 2130969805, 2130969806, 2130969807 };
	public static final int[] attrs99 = { 16843126, 16843465, 2130969472 };
	public static final int[] attrs100 = { 2130969640 };
	public static final int[] attrs101 = { 16842972, 16843551, 2130969268,
			2130969443, 2130969844 };
	public static final int[] attrs102 = { 2130969355 };
	public static final int[] attrs103 = { 2130969419, 2130969840 };
	public static final int[] attrs104 = { 2130969474, 2130969480 };
	public static final int[] attrs105 = { 16842948, 16842987, 16842993,
			2130969078, 2130969079, 2130969080, 2130969081, 2130969082,
			2130969231, 2130969549, 2130969621, 2130969632 };
	public static final int[] attrs106 = { 2130969179 };
	public static final int[] attrs107 = { 2130968718 };
	public static final int[] attrs108 = { 16842970, 16843039, 16843296,
			16843364, 2130968816, 2130968889, 2130968952, 2130969133,
			2130969166, 2130969228, 2130969535, 2130969536, 2130969559,
			2130969560, 2130969656, 2130969665, 2130969845 };
	public static final int[] attrs109 = { 2130968914, 2130968915, 2130968916,
			2130968917, 2130968918, 2130968920, 2130968921, 2130968922,
			2130968923, 2130968924 };
	public static final int[] attrs110 = { 2130968903, 2130968904, 2130968905,
			2130968906, 2130968907, 2130968908, 2130968909, 2130969573,
			2130969576, 2130969649, 2130969650 };
	public static final int[] attrs111 = { 16842766, 16842788, 16843078,
			16843486, 16843487, 2130969135, 2130969136, 2130969218, 2130969219,
			2130969765, 2130969766, 2130969767, 2130969768, 2130969769,
			2130969773, 2130969774, 2130969775, 2130969779, 2130969809,
			2130969810, 2130969811, 2130969813 };
	public static final int[] attrs112 = { 2130969618, 2130969619, 2130969620 };
	public static final int[] attrs113 = { 16843039, 2130968611, 2130968674,
			2130968696, 2130968699, 2130968700, 2130969005, 2130969365 };
	public static final int[] attrs114 = { 16842930, 16843126, 16843131,
			16843362, 2130969512 };
	public static final int[] attrs115 = { 16842960, 2130968894 };
	public static final int[] attrs116 = { 16843036, 16843156, 16843157,
			16843158, 16843532, 16843533 };
	public static final int[] attrs117 = { 16843161 };
	public static final int[] attrs118 = { 2130968953 };
	public static final int[] attrs119 = { 16843044, 16843045, 16843074,
			2130969607, 2130969630, 2130969669, 2130969670, 2130969674,
			2130969770, 2130969771, 2130969772, 2130969808, 2130969815,
			2130969816 };
	public static final int[] attrs120 = { 2130969837 };
	public static final int[] attrs121 = { 16842754, 16842994, 16843087 };
	public static final int[] attrs122 = { 2130969677, 2130969678, 2130969679,
			2130969680, 2130969681, 2130969682, 2130969683, 2130969684,
			2130969685, 2130969686, 2130969687, 2130969688, 2130969689,
			2130969690, 2130969691, 2130969692, 2130969693, 2130969694,
			2130969695, 2130969696, 2130969697, 2130969698, 2130969700,
			2130969702, 2130969703, 2130969704 };
	/**
	 * Holds 16 ids. The position constants for it run 0 to 10, then 12 and 14. Worked through:
	 * attrs123Index12 reads 2130969116 and attrs123Index14 reads 2130969710, while 16844165 at 11,
	 * 2130969125 at 13 and 2130969759 at 15 have no constant.
	 */
	public static final int[] attrs123 = { 16842901, 16842902, 16842903,
			16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
			16843108, 16843692, 16844165, 2130969116, 2130969125, 2130969710,
			2130969759 };
	public static final int[] attrs124 = { 2130969754 };
	/**
	 * Holds 67 ids, so its valid positions run from 0 to 66. Its first seven ids lie below
	 * 16843099, and every later id is 2130968729 or above. attrs125Index66 reads the last id,
	 * 2130969664.
	 */
	public static final int[] attrs125 = { 16842766, 16842906, 16843039,
			16843071, 16843088, 16843095, 16843098, 2130968729, 2130968730,
			2130968731, 2130968732, 2130968733, 2130968734, 2130968735,
			2130968736, 2130968737, 2130968738, 2130968739, 2130968925,
			2130968926, 2130968927, 2130968928, 2130968929, 2130968930,
			2130969013, 2130969014, 2130969015, 2130969016, 2130969017,
			2130969018, 2130969025, 2130969026, 2130969027, 2130969028,
			2130969029, 2130969030, 2130969031, 2130969035, 2130969139,
			2130969140, 2130969141, 2130969142, 2130969147, 2130969148,
			2130969149, 2130969150, 2130969486, 2130969487, 2130969488,
			2130969489, 2130969490, 2130969501, 2130969502, 2130969503,
			2130969526, 2130969527, 2130969528, 2130969573, 2130969576,
			2130969635, 2130969636, 2130969637, 2130969638, 2130969639,
			2130969662, 2130969663, 2130969664 };
	public static final int[] attrs126 = { 16842804, 2130969019, 2130969020 };
	public static final int[] attrs127 = { 16842927, 16843072, 2130968747,
			2130968824, 2130968825, 2130968897, 2130968898, 2130968899,
			2130968900, 2130968901, 2130968902, 2130969317, 2130969319,
			2130969366, 2130969374, 2130969451, 2130969452, 2130969512,
			2130969657, 2130969659, 2130969660, 2130969782, 2130969786,
			2130969787, 2130969788, 2130969789, 2130969790, 2130969791,
			2130969793, 2130969794 };
	public static final int[] attrs128 = { 16842804, 16842904, 16842965,
			16842998, 16843071, 16843072, 16843087, 2130968699 };
	public static final int[] attrs129 = { 16843552, 16843553, 16843554,
			16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
			16843770, 16843840 };
	public static final int[] attrs130 = { 16842960, 2130968688, 2130968891,
			2130968892, 2130968999, 2130969230, 2130969440, 2130969491,
			2130969633, 2130969817, 2130969819 };
	public static final int[] attrs131 = { 2130968894, 2130969544, 2130969545,
			2130969546, 2130969547 };
	public static final int[] attrs132 = { 16842752, 16842970, 2130969476,
			2130969479, 2130969762 };
	public static final int[] attrs133 = { 16842964, 2130968699, 2130968700 };
	/**
	 * The single id 16842948 also opens attrs35, attrs36, attrs38, attrs63 and attrs105, and it is
	 * element 1 of attrs64. Here 0 is the only valid position.
	 */
	public static final int[] attrs134 = { 16842948 };
	/**
	 * The last array: three ids. The first, 16842960, is also element 0 of attrs9, attrs115 and
	 * attrs130.
	 */
	public static final int[] attrs135 = { 16842960, 16842994, 16842995 };

	/**
	 * Each constant is a compile-time constant, so javac copies its value into any class that uses
	 * it. Changing a value here has no effect on those classes until they are recompiled as well.
	 * Worked through: attrs26Index5 = 5 selects attrs26[5] = 16843087, and attrs46Index4 = 4
	 * selects attrs46[4] = 2130969005. That same id is attrs71[9] and attrs94[1], so using a
	 * constant against the wrong array reads a different id or runs past its end.
	 */
	public static final int attrs26Index5 = 5;
	public static final int attrs46Index4 = 4;
	public static final int attrs71Index3 = 3;
	public static final int attrs76Index0 = 0;
	public static final int attrs94Index11 = 11;
	public static final int attrs123Index0 = 0;

	/**
	 * Reads attrs125[36] = 2130969031. Constants for attrs125 are scattered through this block,
	 * and their order of declaration does not matter, since each is a fixed literal.
	 */
	public static final int attrs125Index36 = 36;
	public static final int attrs26Index6 = 6;
	public static final int attrs31Index0 = 0;
	public static final int attrs46Index5 = 5;
	public static final int attrs71Index4 = 4;
	public static final int attrs76Index1 = 1;
	public static final int attrs94Index12 = 12;
	public static final int attrs123Index1 = 1;

	public static final int attrs125Index37 = 37;
	public static final int attrs26Index7 = 7;
	public static final int attrs31Index1 = 1;
	public static final int attrs46Index6 = 6;
	public static final int attrs71Index5 = 5;
	public static final int attrs76Index2 = 2;
	public static final int attrs94Index13 = 13;
	public static final int attrs123Index2 = 2;

	public static final int attrs125Index38 = 38;
	public static final int attrs26Index8 = 8;
	public static final int attrs31Index2 = 2;
	public static final int attrs46Index7 = 7;
	public static final int attrs71Index6 = 6;
	public static final int attrs123Index3 = 3;
	public static final int attrs125Index39 = 39;
	/**
	 * attrs19 holds 12 ids, and the constants attrs19Index0 to attrs19Index11 give one name per
	 * slot. Index0 reads 2130968691 and Index11 reads 2130969842.
	 */
	public static final int attrs19Index0 = 0;

	public static final int attrs26Index9 = 9;
	public static final int attrs31Index3 = 3;
	/**
	 * Jumps from attrs46Index7 to 28. Position 28 holds 2130969144, and slots 8 to 27 of attrs46
	 * have no constant.
	 */
	public static final int attrs46Index28 = 28;
	public static final int attrs71Index7 = 7;
	public static final int attrs123Index4 = 4;
	public static final int attrs125Index40 = 40;
	public static final int attrs19Index1 = 1;

	public static final int attrs26Index10 = 10;
	public static final int attrs31Index4 = 4;
	public static final int attrs46Index29 = 29;
	public static final int attrs71Index8 = 8;
	/**
	 * attrs76 and attrs78 share their first id, 2130968753, so attrs76Index0 and attrs78Index0
	 * read the same value. At position 1 they differ: attrs76[1] is 2130968770, while attrs78[1]
	 * is 2130969837, which is attrs76[2].
	 */
	public static final int attrs78Index0 = 0;
	public static final int attrs123Index5 = 5;
	public static final int attrs125Index41 = 41;
	public static final int attrs19Index2 = 2;

	public static final int attrs26Index11 = 11;
	public static final int attrs31Index5 = 5;
	public static final int attrs46Index30 = 30;
	public static final int attrs71Index9 = 9;
	public static final int attrs78Index1 = 1;
	public static final int attrs123Index6 = 6;
	public static final int attrs125Index42 = 42;
	public static final int attrs19Index3 = 3;

	public static final int attrs26Index12 = 12;
	public static final int attrs31Index6 = 6;
	public static final int attrs46Index31 = 31;
	public static final int attrs71Index10 = 10;
	public static final int attrs123Index7 = 7;
	public static final int attrs125Index43 = 43;
	public static final int attrs19Index4 = 4;

	public static final int attrs26Index13 = 13;
	public static final int attrs31Index7 = 7;
	public static final int attrs46Index32 = 32;
	public static final int attrs71Index11 = 11;
	/**
	 * attrs79 holds only 2130969573 and 2130969576. The same pair also sits at attrs23[20] and
	 * [21], attrs26[37] and [38], and attrs71[17] and [18]. Each array therefore needs its own
	 * positions for these ids.
	 */
	public static final int attrs79Index0 = 0;
	public static final int attrs123Index8 = 8;
	public static final int attrs125Index44 = 44;
	public static final int attrs19Index5 = 5;

	public static final int attrs26Index14 = 14;
	public static final int attrs31Index8 = 8;
	public static final int attrs46Index35 = 35;
	public static final int attrs71Index12 = 12;
	public static final int attrs79Index1 = 1;
	public static final int attrs123Index9 = 9;
	public static final int attrs125Index45 = 45;
	public static final int attrs19Index6 = 6;

	public static final int attrs26Index15 = 15;
	public static final int attrs31Index9 = 9;
	public static final int attrs46Index36 = 36;
	public static final int attrs71Index13 = 13;
	public static final int attrs123Index10 = 10;
	public static final int attrs125Index46 = 46;
	public static final int attrs19Index7 = 7;

	public static final int attrs26Index16 = 16;
	public static final int attrs31Index10 = 10;
	public static final int attrs71Index14 = 14;
	public static final int attrs80Index0 = 0;
	public static final int attrs102Index0 = 0;
	/**
	 * Skips attrs123Index11 and goes from Index10 to Index12, and attrs123Index13 is skipped in
	 * the same way before Index14.
	 */
	public static final int attrs123Index12 = 12;
	public static final int attrs125Index47 = 47;
	public static final int attrs19Index8 = 8;

	public static final int attrs26Index17 = 17;
	public static final int attrs31Index11 = 11;
	public static final int attrs47Index0 = 0;
	public static final int attrs71Index15 = 15;
	public static final int attrs80Index1 = 1;
	public static final int attrs123Index14 = 14;
	public static final int attrs125Index48 = 48;
	public static final int attrs19Index9 = 9;

	public static final int attrs26Index18 = 18;
	public static final int attrs31Index12 = 12;
	public static final int attrs71Index16 = 16;
	public static final int attrs80Index2 = 2;
	public static final int attrs125Index49 = 49;
	public static final int attrs19Index10 = 10;
	public static final int attrs26Index19 = 19;
	public static final int attrs31Index13 = 13;

	public static final int attrs48Index0 = 0;
	public static final int attrs71Index19 = 19;
	/**
	 * attrs124 holds one id, 2130969754, so 0 is its only valid position.
	 */
	public static final int attrs124Index0 = 0;
	public static final int attrs125Index50 = 50;
	public static final int attrs19Index11 = 11;
	public static final int attrs26Index20 = 20;
	public static final int attrs31Index14 = 14;
	public static final int attrs48Index1 = 1;

	public static final int attrs71Index20 = 20;
	public static final int attrs81Index0 = 0;
	public static final int attrs125Index51 = 51;
	public static final int attrs26Index21 = 21;
	public static final int attrs31Index15 = 15;
	public static final int attrs81Index1 = 1;
	/**
	 * Together, the attrs125 constants cover 0 to 56 and 59 to 66. Positions 57 and 58, which hold
	 * 2130969573 and 2130969576, have no name here.
	 */
	public static final int attrs125Index0 = 0;
	public static final int attrs125Index52 = 52;

	public static final int attrs26Index22 = 22;
	public static final int attrs31Index16 = 16;
	public static final int attrs72Index0 = 0;
	public static final int attrs81Index2 = 2;
	/**
	 * attrs107 holds the single id 2130968718, so this constant reaches its only slot.
	 */
	public static final int attrs107Index0 = 0;
	public static final int attrs125Index1 = 1;
	public static final int attrs125Index53 = 53;
	public static final int attrs26Index23 = 23;

	public static final int attrs31Index17 = 17;
	public static final int attrs72Index1 = 1;
	public static final int attrs125Index2 = 2;
	public static final int attrs125Index54 = 54;
	/**
	 * attrs22 is {16843072, 2130969188}. Index0 reads the first id and attrs22Index1 reads the
	 * second.
	 */
	public static final int attrs22Index0 = 0;
	public static final int attrs26Index24 = 24;
	public static final int attrs31Index18 = 18;
	public static final int attrs51Index0 = 0;

	public static final int attrs72Index2 = 2;
	public static final int attrs125Index3 = 3;
	public static final int attrs125Index55 = 55;
	public static final int attrs22Index1 = 1;
	public static final int attrs26Index25 = 25;
	public static final int attrs31Index19 = 19;
	public static final int attrs51Index1 = 1;
	public static final int attrs83Index0 = 0;

	public static final int attrs109Index0 = 0;
	public static final int attrs125Index4 = 4;
	public static final int attrs125Index56 = 56;
	public static final int attrs26Index26 = 26;
	public static final int attrs31Index20 = 20;
	public static final int attrs51Index2 = 2;
	/**
	 * The attrs73 constants are 1 to 4 and 6 to 9. Position 0 (16843277) and position 5
	 * (2130969460) have none, and attrs73Index1 reads 2130968946.
	 */
	public static final int attrs73Index1 = 1;
	public static final int attrs83Index1 = 1;

	public static final int attrs109Index1 = 1;
	public static final int attrs125Index5 = 5;
	public static final int attrs125Index59 = 59;
	/**
	 * attrs23 holds 22 ids, and its constants run from 0 to 20. attrs23Index20 reads 2130969573,
	 * while the last slot, 21, which holds 2130969576, has no constant.
	 */
	public static final int attrs23Index0 = 0;
	public static final int attrs26Index27 = 27;
	public static final int attrs31Index21 = 21;
	public static final int attrs73Index2 = 2;
	public static final int attrs83Index2 = 2;

	public static final int attrs109Index2 = 2;
	public static final int attrs125Index6 = 6;
	public static final int attrs125Index60 = 60;
	public static final int attrs23Index1 = 1;
	public static final int attrs26Index28 = 28;
	public static final int attrs31Index22 = 22;
	public static final int attrs73Index3 = 3;
	public static final int attrs83Index3 = 3;

	public static final int attrs109Index3 = 3;
	public static final int attrs125Index7 = 7;
	public static final int attrs125Index61 = 61;
	public static final int attrs23Index2 = 2;
	public static final int attrs26Index29 = 29;
	public static final int attrs73Index4 = 4;
	public static final int attrs83Index4 = 4;
	public static final int attrs109Index4 = 4;

	public static final int attrs125Index8 = 8;
	public static final int attrs125Index62 = 62;
	public static final int attrs23Index3 = 3;
	public static final int attrs26Index30 = 30;
	/**
	 * attrs32 is {2130969235, 2130969236}, two consecutive ids, and Index0 and Index1 reach both.
	 */
	public static final int attrs32Index0 = 0;
	public static final int attrs73Index6 = 6;
	public static final int attrs109Index5 = 5;
	public static final int attrs125Index9 = 9;

	public static final int attrs125Index63 = 63;
	public static final int attrs23Index4 = 4;
	public static final int attrs26Index31 = 31;
	public static final int attrs32Index1 = 1;
	public static final int attrs73Index7 = 7;
	public static final int attrs109Index6 = 6;
	public static final int attrs125Index10 = 10;
	public static final int attrs125Index64 = 64;

	public static final int attrs23Index5 = 5;
	public static final int attrs26Index32 = 32;
	public static final int attrs73Index8 = 8;
	public static final int attrs109Index7 = 7;
	public static final int attrs125Index11 = 11;
	public static final int attrs125Index65 = 65;
	public static final int attrs23Index6 = 6;
	public static final int attrs26Index33 = 33;

	public static final int attrs73Index9 = 9;
	public static final int attrs109Index8 = 8;
	public static final int attrs125Index12 = 12;
	public static final int attrs125Index66 = 66;
	public static final int attrs23Index7 = 7;
	public static final int attrs26Index34 = 34;
	public static final int attrs109Index9 = 9;
	public static final int attrs125Index13 = 13;

	public static final int attrs23Index8 = 8;
	public static final int attrs26Index35 = 35;
	/**
	 * attrs74 holds ten ids, and its constants run 0 to 9. Its first four ids match attrs71[1..4]
	 * shifted by one: attrs74Index0 and attrs71Index1 both read 16843191. attrs74Index4, however,
	 * reads 2130969186, while attrs71Index4 reads 16843194.
	 */
	public static final int attrs74Index0 = 0;
	public static final int attrs125Index14 = 14;
	public static final int attrs126Index0 = 0;
	public static final int attrs23Index9 = 9;
	public static final int attrs26Index36 = 36;
	public static final int attrs74Index1 = 1;

	public static final int attrs125Index15 = 15;
	public static final int attrs126Index1 = 1;
	public static final int attrs23Index10 = 10;
	public static final int attrs26Index37 = 37;
	public static final int attrs74Index2 = 2;
	public static final int attrs125Index16 = 16;
	public static final int attrs126Index2 = 2;
	public static final int attrs23Index11 = 11;

	/**
	 * attrs26Index38 is skipped here. Position 38 holds 2130969576, and Index39 reads 2130969604.
	 */
	public static final int attrs26Index39 = 39;
	public static final int attrs74Index3 = 3;
	public static final int attrs125Index17 = 17;
	public static final int attrs23Index12 = 12;
	public static final int attrs26Index40 = 40;
	public static final int attrs74Index4 = 4;
	/**
	 * attrs113 holds eight ids, and attrs113Index0 to Index7 name every slot. Index0 reads
	 * 16843039 and Index6 reads 2130969005.
	 */
	public static final int attrs113Index0 = 0;
	public static final int attrs125Index18 = 18;

	public static final int attrs23Index13 = 13;
	public static final int attrs26Index41 = 41;
	public static final int attrs74Index5 = 5;
	public static final int attrs93Index0 = 0;
	public static final int attrs113Index1 = 1;
	public static final int attrs125Index19 = 19;
	public static final int attrs23Index14 = 14;
	public static final int attrs74Index6 = 6;

	public static final int attrs93Index1 = 1;
	public static final int attrs113Index2 = 2;
	public static final int attrs125Index20 = 20;
	/**
	 * attrs11 holds eight ids, and attrs11Index0 to Index7 name each one. Index0 reads 16842964
	 * and Index3 reads 2130969005.
	 */
	public static final int attrs11Index0 = 0;
	public static final int attrs23Index15 = 15;
	public static final int attrs27Index0 = 0;
	public static final int attrs74Index7 = 7;
	public static final int attrs93Index2 = 2;

	public static final int attrs113Index3 = 3;
	public static final int attrs125Index21 = 21;
	public static final int attrs11Index1 = 1;
	public static final int attrs23Index16 = 16;
	public static final int attrs27Index1 = 1;
	public static final int attrs74Index8 = 8;
	public static final int attrs93Index3 = 3;
	public static final int attrs113Index4 = 4;

	public static final int attrs125Index22 = 22;
	public static final int attrs11Index2 = 2;
	public static final int attrs23Index17 = 17;
	public static final int attrs27Index2 = 2;
	/**
	 * The attrs44 constants are 0, 2, 3, 4 and 5. Position 1, which holds 2130969005, has none,
	 * and attrs44Index5 reads the last id, 2130969609.
	 */
	public static final int attrs44Index0 = 0;
	public static final int attrs68Index0 = 0;
	public static final int attrs74Index9 = 9;
	public static final int attrs93Index4 = 4;

	public static final int attrs113Index5 = 5;
	public static final int attrs125Index23 = 23;
	public static final int attrs11Index3 = 3;
	public static final int attrs23Index18 = 18;
	public static final int attrs27Index3 = 3;
	public static final int attrs44Index2 = 2;
	public static final int attrs68Index1 = 1;
	public static final int attrs113Index6 = 6;

	public static final int attrs125Index24 = 24;
	public static final int attrs11Index4 = 4;
	public static final int attrs23Index19 = 19;
	public static final int attrs27Index4 = 4;
	public static final int attrs44Index3 = 3;
	public static final int attrs68Index2 = 2;
	/**
	 * The attrs75 constants are 0 to 7, 11 and 12. Positions 8, 9 and 10, which hold 2130969573,
	 * 2130969576 and 2130969643, have no name.
	 */
	public static final int attrs75Index0 = 0;
	public static final int attrs94Index0 = 0;

	public static final int attrs113Index7 = 7;
	public static final int attrs125Index25 = 25;
	public static final int attrs11Index5 = 5;
	public static final int attrs23Index20 = 20;
	public static final int attrs27Index5 = 5;
	public static final int attrs44Index4 = 4;
	public static final int attrs68Index3 = 3;
	public static final int attrs75Index1 = 1;

	public static final int attrs94Index1 = 1;
	public static final int attrs125Index26 = 26;
	public static final int attrs11Index6 = 6;
	public static final int attrs27Index6 = 6;
	public static final int attrs44Index5 = 5;
	public static final int attrs75Index2 = 2;
	public static final int attrs94Index2 = 2;
	public static final int attrs125Index27 = 27;

	public static final int attrs11Index7 = 7;
	public static final int attrs75Index3 = 3;
	public static final int attrs94Index3 = 3;
	public static final int attrs125Index28 = 28;
	/**
	 * The only constant for attrs25, which holds 13 ids. It reads attrs25[3] = 2130968763.
	 */
	public static final int attrs25Index3 = 3;
	public static final int attrs45Index0 = 0;
	public static final int attrs70Index0 = 0;
	public static final int attrs75Index4 = 4;

	public static final int attrs94Index4 = 4;
	public static final int attrs125Index29 = 29;
	public static final int attrs29Index0 = 0;
	public static final int attrs45Index1 = 1;
	public static final int attrs70Index1 = 1;
	public static final int attrs75Index5 = 5;
	public static final int attrs94Index5 = 5;
	public static final int attrs125Index30 = 30;

	/**
	 * attrs13 holds the three consecutive ids 2130969292 to 2130969294, and attrs13Index0 to
	 * Index2 name them in that order.
	 */
	public static final int attrs13Index0 = 0;
	public static final int attrs26Index0 = 0;
	public static final int attrs29Index1 = 1;
	public static final int attrs70Index2 = 2;
	public static final int attrs75Index6 = 6;
	public static final int attrs94Index6 = 6;
	public static final int attrs125Index31 = 31;
	public static final int attrs13Index1 = 1;

	public static final int attrs26Index1 = 1;
	public static final int attrs46Index0 = 0;
	public static final int attrs75Index7 = 7;
	public static final int attrs94Index7 = 7;
	public static final int attrs125Index32 = 32;
	public static final int attrs13Index2 = 2;
	public static final int attrs26Index2 = 2;
	/**
	 * attrs30 is {2130968813, 2130969355, 2130969572}. Its middle id, 2130969355, is also the only
	 * id of attrs102, where attrs102Index0 reaches it at position 0 instead of 1.
	 */
	public static final int attrs30Index0 = 0;

	public static final int attrs46Index1 = 1;
	public static final int attrs71Index0 = 0;
	public static final int attrs75Index11 = 11;
	public static final int attrs94Index8 = 8;
	public static final int attrs125Index33 = 33;
	public static final int attrs26Index3 = 3;
	public static final int attrs30Index1 = 1;
	public static final int attrs46Index2 = 2;

	public static final int attrs71Index1 = 1;
	public static final int attrs75Index12 = 12;
	public static final int attrs94Index9 = 9;
	public static final int attrs125Index34 = 34;
	public static final int attrs26Index4 = 4;
	public static final int attrs30Index2 = 2;
	public static final int attrs46Index3 = 3;
	public static final int attrs71Index2 = 2;

	/**
	 * With the others, the attrs94 constants name every slot from 0 to 13. attrs94Index10 reads
	 * 2130969210.
	 */
	public static final int attrs94Index10 = 10;
	public static final int attrs125Index35 = 35;

}
