package com.zaldanor.android.ripple;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    /**
     * Color to use for ripple animation
     */
    public static int ripple_foreground_color = 2131100270;
  }

  public static final class drawable {
    private drawable() {}

    public static int ripple_circle = 2131231659;

    public static int ripple_rect = 2131231660;

    public static int ripple_rect_r_100dp = 2131231661;

    public static int ripple_rect_r_101dp = 2131231662;

    public static int ripple_rect_r_102dp = 2131231663;

    public static int ripple_rect_r_103dp = 2131231664;

    public static int ripple_rect_r_104dp = 2131231665;

    public static int ripple_rect_r_105dp = 2131231666;

    public static int ripple_rect_r_106dp = 2131231667;

    public static int ripple_rect_r_107dp = 2131231668;

    public static int ripple_rect_r_108dp = 2131231669;

    public static int ripple_rect_r_109dp = 2131231670;

    public static int ripple_rect_r_10dp = 2131231671;

    public static int ripple_rect_r_110dp = 2131231672;

    public static int ripple_rect_r_111dp = 2131231673;

    public static int ripple_rect_r_112dp = 2131231674;

    public static int ripple_rect_r_113dp = 2131231675;

    public static int ripple_rect_r_114dp = 2131231676;

    public static int ripple_rect_r_115dp = 2131231677;

    public static int ripple_rect_r_116dp = 2131231678;

    public static int ripple_rect_r_117dp = 2131231679;

    public static int ripple_rect_r_118dp = 2131231680;

    public static int ripple_rect_r_119dp = 2131231681;

    public static int ripple_rect_r_11dp = 2131231682;

    public static int ripple_rect_r_120dp = 2131231683;

    public static int ripple_rect_r_121dp = 2131231684;

    public static int ripple_rect_r_122dp = 2131231685;

    public static int ripple_rect_r_123dp = 2131231686;

    public static int ripple_rect_r_124dp = 2131231687;

    public static int ripple_rect_r_125dp = 2131231688;

    public static int ripple_rect_r_126dp = 2131231689;

    public static int ripple_rect_r_127dp = 2131231690;

    public static int ripple_rect_r_128dp = 2131231691;

    public static int ripple_rect_r_129dp = 2131231692;

    public static int ripple_rect_r_12dp = 2131231693;

    public static int ripple_rect_r_130dp = 2131231694;

    public static int ripple_rect_r_131dp = 2131231695;

    public static int ripple_rect_r_132dp = 2131231696;

    public static int ripple_rect_r_133dp = 2131231697;

    public static int ripple_rect_r_134dp = 2131231698;

    public static int ripple_rect_r_135dp = 2131231699;

    public static int ripple_rect_r_136dp = 2131231700;

    public static int ripple_rect_r_137dp = 2131231701;

    public static int ripple_rect_r_138dp = 2131231702;

    public static int ripple_rect_r_139dp = 2131231703;

    public static int ripple_rect_r_13dp = 2131231704;

    public static int ripple_rect_r_140dp = 2131231705;

    public static int ripple_rect_r_141dp = 2131231706;

    public static int ripple_rect_r_142dp = 2131231707;

    public static int ripple_rect_r_143dp = 2131231708;

    public static int ripple_rect_r_144dp = 2131231709;

    public static int ripple_rect_r_145dp = 2131231710;

    public static int ripple_rect_r_146dp = 2131231711;

    public static int ripple_rect_r_147dp = 2131231712;

    public static int ripple_rect_r_148dp = 2131231713;

    public static int ripple_rect_r_149dp = 2131231714;

    public static int ripple_rect_r_14dp = 2131231715;

    public static int ripple_rect_r_150dp = 2131231716;

    public static int ripple_rect_r_151dp = 2131231717;

    public static int ripple_rect_r_152dp = 2131231718;

    public static int ripple_rect_r_153dp = 2131231719;

    public static int ripple_rect_r_154dp = 2131231720;

    public static int ripple_rect_r_155dp = 2131231721;

    public static int ripple_rect_r_156dp = 2131231722;

    public static int ripple_rect_r_157dp = 2131231723;

    public static int ripple_rect_r_158dp = 2131231724;

    public static int ripple_rect_r_159dp = 2131231725;

    public static int ripple_rect_r_15dp = 2131231726;

    public static int ripple_rect_r_160dp = 2131231727;

    public static int ripple_rect_r_161dp = 2131231728;

    public static int ripple_rect_r_162dp = 2131231729;

    public static int ripple_rect_r_163dp = 2131231730;

    public static int ripple_rect_r_164dp = 2131231731;

    public static int ripple_rect_r_165dp = 2131231732;

    public static int ripple_rect_r_166dp = 2131231733;

    public static int ripple_rect_r_167dp = 2131231734;

    public static int ripple_rect_r_168dp = 2131231735;

    public static int ripple_rect_r_169dp = 2131231736;

    public static int ripple_rect_r_16dp = 2131231737;

    public static int ripple_rect_r_170dp = 2131231738;

    public static int ripple_rect_r_171dp = 2131231739;

    public static int ripple_rect_r_172dp = 2131231740;

    public static int ripple_rect_r_173dp = 2131231741;

    public static int ripple_rect_r_174dp = 2131231742;

    public static int ripple_rect_r_175dp = 2131231743;

    public static int ripple_rect_r_176dp = 2131231744;

    public static int ripple_rect_r_177dp = 2131231745;

    public static int ripple_rect_r_178dp = 2131231746;

    public static int ripple_rect_r_179dp = 2131231747;

    public static int ripple_rect_r_17dp = 2131231748;

    public static int ripple_rect_r_180dp = 2131231749;

    public static int ripple_rect_r_181dp = 2131231750;

    public static int ripple_rect_r_182dp = 2131231751;

    public static int ripple_rect_r_183dp = 2131231752;

    public static int ripple_rect_r_184dp = 2131231753;

    public static int ripple_rect_r_185dp = 2131231754;

    public static int ripple_rect_r_186dp = 2131231755;

    public static int ripple_rect_r_187dp = 2131231756;

    public static int ripple_rect_r_188dp = 2131231757;

    public static int ripple_rect_r_189dp = 2131231758;

    public static int ripple_rect_r_18dp = 2131231759;

    public static int ripple_rect_r_190dp = 2131231760;

    public static int ripple_rect_r_191dp = 2131231761;

    public static int ripple_rect_r_192dp = 2131231762;

    public static int ripple_rect_r_193dp = 2131231763;

    public static int ripple_rect_r_194dp = 2131231764;

    public static int ripple_rect_r_195dp = 2131231765;

    public static int ripple_rect_r_196dp = 2131231766;

    public static int ripple_rect_r_197dp = 2131231767;

    public static int ripple_rect_r_198dp = 2131231768;

    public static int ripple_rect_r_199dp = 2131231769;

    public static int ripple_rect_r_19dp = 2131231770;

    public static int ripple_rect_r_1dp = 2131231771;

    public static int ripple_rect_r_200dp = 2131231772;

    public static int ripple_rect_r_201dp = 2131231773;

    public static int ripple_rect_r_202dp = 2131231774;

    public static int ripple_rect_r_203dp = 2131231775;

    public static int ripple_rect_r_204dp = 2131231776;

    public static int ripple_rect_r_205dp = 2131231777;

    public static int ripple_rect_r_206dp = 2131231778;

    public static int ripple_rect_r_207dp = 2131231779;

    public static int ripple_rect_r_208dp = 2131231780;

    public static int ripple_rect_r_209dp = 2131231781;

    public static int ripple_rect_r_20dp = 2131231782;

    public static int ripple_rect_r_210dp = 2131231783;

    public static int ripple_rect_r_211dp = 2131231784;

    public static int ripple_rect_r_212dp = 2131231785;

    public static int ripple_rect_r_213dp = 2131231786;

    public static int ripple_rect_r_214dp = 2131231787;

    public static int ripple_rect_r_215dp = 2131231788;

    public static int ripple_rect_r_216dp = 2131231789;

    public static int ripple_rect_r_217dp = 2131231790;

    public static int ripple_rect_r_218dp = 2131231791;

    public static int ripple_rect_r_219dp = 2131231792;

    public static int ripple_rect_r_21dp = 2131231793;

    public static int ripple_rect_r_220dp = 2131231794;

    public static int ripple_rect_r_221dp = 2131231795;

    public static int ripple_rect_r_222dp = 2131231796;

    public static int ripple_rect_r_223dp = 2131231797;

    public static int ripple_rect_r_224dp = 2131231798;

    public static int ripple_rect_r_225dp = 2131231799;

    public static int ripple_rect_r_226dp = 2131231800;

    public static int ripple_rect_r_227dp = 2131231801;

    public static int ripple_rect_r_228dp = 2131231802;

    public static int ripple_rect_r_229dp = 2131231803;

    public static int ripple_rect_r_22dp = 2131231804;

    public static int ripple_rect_r_230dp = 2131231805;

    public static int ripple_rect_r_231dp = 2131231806;

    public static int ripple_rect_r_232dp = 2131231807;

    public static int ripple_rect_r_233dp = 2131231808;

    public static int ripple_rect_r_234dp = 2131231809;

    public static int ripple_rect_r_235dp = 2131231810;

    public static int ripple_rect_r_236dp = 2131231811;

    public static int ripple_rect_r_237dp = 2131231812;

    public static int ripple_rect_r_238dp = 2131231813;

    public static int ripple_rect_r_239dp = 2131231814;

    public static int ripple_rect_r_23dp = 2131231815;

    public static int ripple_rect_r_240dp = 2131231816;

    public static int ripple_rect_r_241dp = 2131231817;

    public static int ripple_rect_r_242dp = 2131231818;

    public static int ripple_rect_r_243dp = 2131231819;

    public static int ripple_rect_r_244dp = 2131231820;

    public static int ripple_rect_r_245dp = 2131231821;

    public static int ripple_rect_r_246dp = 2131231822;

    public static int ripple_rect_r_247dp = 2131231823;

    public static int ripple_rect_r_248dp = 2131231824;

    public static int ripple_rect_r_249dp = 2131231825;

    public static int ripple_rect_r_24dp = 2131231826;

    public static int ripple_rect_r_250dp = 2131231827;

    public static int ripple_rect_r_251dp = 2131231828;

    public static int ripple_rect_r_252dp = 2131231829;

    public static int ripple_rect_r_253dp = 2131231830;

    public static int ripple_rect_r_254dp = 2131231831;

    public static int ripple_rect_r_255dp = 2131231832;

    public static int ripple_rect_r_256dp = 2131231833;

    public static int ripple_rect_r_257dp = 2131231834;

    public static int ripple_rect_r_258dp = 2131231835;

    public static int ripple_rect_r_259dp = 2131231836;

    public static int ripple_rect_r_25dp = 2131231837;

    public static int ripple_rect_r_260dp = 2131231838;

    public static int ripple_rect_r_261dp = 2131231839;

    public static int ripple_rect_r_262dp = 2131231840;

    public static int ripple_rect_r_263dp = 2131231841;

    public static int ripple_rect_r_264dp = 2131231842;

    public static int ripple_rect_r_265dp = 2131231843;

    public static int ripple_rect_r_266dp = 2131231844;

    public static int ripple_rect_r_267dp = 2131231845;

    public static int ripple_rect_r_268dp = 2131231846;

    public static int ripple_rect_r_269dp = 2131231847;

    public static int ripple_rect_r_26dp = 2131231848;

    public static int ripple_rect_r_270dp = 2131231849;

    public static int ripple_rect_r_271dp = 2131231850;

    public static int ripple_rect_r_272dp = 2131231851;

    public static int ripple_rect_r_273dp = 2131231852;

    public static int ripple_rect_r_274dp = 2131231853;

    public static int ripple_rect_r_275dp = 2131231854;

    public static int ripple_rect_r_276dp = 2131231855;

    public static int ripple_rect_r_277dp = 2131231856;

    public static int ripple_rect_r_278dp = 2131231857;

    public static int ripple_rect_r_279dp = 2131231858;

    public static int ripple_rect_r_27dp = 2131231859;

    public static int ripple_rect_r_280dp = 2131231860;

    public static int ripple_rect_r_281dp = 2131231861;

    public static int ripple_rect_r_282dp = 2131231862;

    public static int ripple_rect_r_283dp = 2131231863;

    public static int ripple_rect_r_284dp = 2131231864;

    public static int ripple_rect_r_285dp = 2131231865;

    public static int ripple_rect_r_286dp = 2131231866;

    public static int ripple_rect_r_287dp = 2131231867;

    public static int ripple_rect_r_288dp = 2131231868;

    public static int ripple_rect_r_289dp = 2131231869;

    public static int ripple_rect_r_28dp = 2131231870;

    public static int ripple_rect_r_290dp = 2131231871;

    public static int ripple_rect_r_291dp = 2131231872;

    public static int ripple_rect_r_292dp = 2131231873;

    public static int ripple_rect_r_293dp = 2131231874;

    public static int ripple_rect_r_294dp = 2131231875;

    public static int ripple_rect_r_295dp = 2131231876;

    public static int ripple_rect_r_296dp = 2131231877;

    public static int ripple_rect_r_297dp = 2131231878;

    public static int ripple_rect_r_298dp = 2131231879;

    public static int ripple_rect_r_299dp = 2131231880;

    public static int ripple_rect_r_29dp = 2131231881;

    public static int ripple_rect_r_2dp = 2131231882;

    public static int ripple_rect_r_300dp = 2131231883;

    public static int ripple_rect_r_301dp = 2131231884;

    public static int ripple_rect_r_302dp = 2131231885;

    public static int ripple_rect_r_303dp = 2131231886;

    public static int ripple_rect_r_304dp = 2131231887;

    public static int ripple_rect_r_305dp = 2131231888;

    public static int ripple_rect_r_306dp = 2131231889;

    public static int ripple_rect_r_307dp = 2131231890;

    public static int ripple_rect_r_308dp = 2131231891;

    public static int ripple_rect_r_309dp = 2131231892;

    public static int ripple_rect_r_30dp = 2131231893;

    public static int ripple_rect_r_310dp = 2131231894;

    public static int ripple_rect_r_311dp = 2131231895;

    public static int ripple_rect_r_312dp = 2131231896;

    public static int ripple_rect_r_313dp = 2131231897;

    public static int ripple_rect_r_314dp = 2131231898;

    public static int ripple_rect_r_315dp = 2131231899;

    public static int ripple_rect_r_316dp = 2131231900;

    public static int ripple_rect_r_317dp = 2131231901;

    public static int ripple_rect_r_318dp = 2131231902;

    public static int ripple_rect_r_319dp = 2131231903;

    public static int ripple_rect_r_31dp = 2131231904;

    public static int ripple_rect_r_320dp = 2131231905;

    public static int ripple_rect_r_321dp = 2131231906;

    public static int ripple_rect_r_322dp = 2131231907;

    public static int ripple_rect_r_323dp = 2131231908;

    public static int ripple_rect_r_324dp = 2131231909;

    public static int ripple_rect_r_325dp = 2131231910;

    public static int ripple_rect_r_326dp = 2131231911;

    public static int ripple_rect_r_327dp = 2131231912;

    public static int ripple_rect_r_328dp = 2131231913;

    public static int ripple_rect_r_329dp = 2131231914;

    public static int ripple_rect_r_32dp = 2131231915;

    public static int ripple_rect_r_330dp = 2131231916;

    public static int ripple_rect_r_331dp = 2131231917;

    public static int ripple_rect_r_332dp = 2131231918;

    public static int ripple_rect_r_333dp = 2131231919;

    public static int ripple_rect_r_334dp = 2131231920;

    public static int ripple_rect_r_335dp = 2131231921;

    public static int ripple_rect_r_336dp = 2131231922;

    public static int ripple_rect_r_337dp = 2131231923;

    public static int ripple_rect_r_338dp = 2131231924;

    public static int ripple_rect_r_339dp = 2131231925;

    public static int ripple_rect_r_33dp = 2131231926;

    public static int ripple_rect_r_340dp = 2131231927;

    public static int ripple_rect_r_341dp = 2131231928;

    public static int ripple_rect_r_342dp = 2131231929;

    public static int ripple_rect_r_343dp = 2131231930;

    public static int ripple_rect_r_344dp = 2131231931;

    public static int ripple_rect_r_345dp = 2131231932;

    public static int ripple_rect_r_346dp = 2131231933;

    public static int ripple_rect_r_347dp = 2131231934;

    public static int ripple_rect_r_348dp = 2131231935;

    public static int ripple_rect_r_349dp = 2131231936;

    public static int ripple_rect_r_34dp = 2131231937;

    public static int ripple_rect_r_350dp = 2131231938;

    public static int ripple_rect_r_351dp = 2131231939;

    public static int ripple_rect_r_352dp = 2131231940;

    public static int ripple_rect_r_353dp = 2131231941;

    public static int ripple_rect_r_354dp = 2131231942;

    public static int ripple_rect_r_355dp = 2131231943;

    public static int ripple_rect_r_356dp = 2131231944;

    public static int ripple_rect_r_357dp = 2131231945;

    public static int ripple_rect_r_358dp = 2131231946;

    public static int ripple_rect_r_359dp = 2131231947;

    public static int ripple_rect_r_35dp = 2131231948;

    public static int ripple_rect_r_360dp = 2131231949;

    public static int ripple_rect_r_361dp = 2131231950;

    public static int ripple_rect_r_362dp = 2131231951;

    public static int ripple_rect_r_363dp = 2131231952;

    public static int ripple_rect_r_364dp = 2131231953;

    public static int ripple_rect_r_365dp = 2131231954;

    public static int ripple_rect_r_366dp = 2131231955;

    public static int ripple_rect_r_367dp = 2131231956;

    public static int ripple_rect_r_368dp = 2131231957;

    public static int ripple_rect_r_369dp = 2131231958;

    public static int ripple_rect_r_36dp = 2131231959;

    public static int ripple_rect_r_370dp = 2131231960;

    public static int ripple_rect_r_371dp = 2131231961;

    public static int ripple_rect_r_372dp = 2131231962;

    public static int ripple_rect_r_373dp = 2131231963;

    public static int ripple_rect_r_374dp = 2131231964;

    public static int ripple_rect_r_375dp = 2131231965;

    public static int ripple_rect_r_376dp = 2131231966;

    public static int ripple_rect_r_377dp = 2131231967;

    public static int ripple_rect_r_378dp = 2131231968;

    public static int ripple_rect_r_379dp = 2131231969;

    public static int ripple_rect_r_37dp = 2131231970;

    public static int ripple_rect_r_380dp = 2131231971;

    public static int ripple_rect_r_381dp = 2131231972;

    public static int ripple_rect_r_382dp = 2131231973;

    public static int ripple_rect_r_383dp = 2131231974;

    public static int ripple_rect_r_384dp = 2131231975;

    public static int ripple_rect_r_385dp = 2131231976;

    public static int ripple_rect_r_386dp = 2131231977;

    public static int ripple_rect_r_387dp = 2131231978;

    public static int ripple_rect_r_388dp = 2131231979;

    public static int ripple_rect_r_389dp = 2131231980;

    public static int ripple_rect_r_38dp = 2131231981;

    public static int ripple_rect_r_390dp = 2131231982;

    public static int ripple_rect_r_391dp = 2131231983;

    public static int ripple_rect_r_392dp = 2131231984;

    public static int ripple_rect_r_393dp = 2131231985;

    public static int ripple_rect_r_394dp = 2131231986;

    public static int ripple_rect_r_395dp = 2131231987;

    public static int ripple_rect_r_396dp = 2131231988;

    public static int ripple_rect_r_397dp = 2131231989;

    public static int ripple_rect_r_398dp = 2131231990;

    public static int ripple_rect_r_399dp = 2131231991;

    public static int ripple_rect_r_39dp = 2131231992;

    public static int ripple_rect_r_3dp = 2131231993;

    public static int ripple_rect_r_400dp = 2131231994;

    public static int ripple_rect_r_401dp = 2131231995;

    public static int ripple_rect_r_402dp = 2131231996;

    public static int ripple_rect_r_403dp = 2131231997;

    public static int ripple_rect_r_404dp = 2131231998;

    public static int ripple_rect_r_405dp = 2131231999;

    public static int ripple_rect_r_406dp = 2131232000;

    public static int ripple_rect_r_407dp = 2131232001;

    public static int ripple_rect_r_408dp = 2131232002;

    public static int ripple_rect_r_409dp = 2131232003;

    public static int ripple_rect_r_40dp = 2131232004;

    public static int ripple_rect_r_410dp = 2131232005;

    public static int ripple_rect_r_411dp = 2131232006;

    public static int ripple_rect_r_412dp = 2131232007;

    public static int ripple_rect_r_413dp = 2131232008;

    public static int ripple_rect_r_414dp = 2131232009;

    public static int ripple_rect_r_415dp = 2131232010;

    public static int ripple_rect_r_416dp = 2131232011;

    public static int ripple_rect_r_417dp = 2131232012;

    public static int ripple_rect_r_418dp = 2131232013;

    public static int ripple_rect_r_419dp = 2131232014;

    public static int ripple_rect_r_41dp = 2131232015;

    public static int ripple_rect_r_420dp = 2131232016;

    public static int ripple_rect_r_421dp = 2131232017;

    public static int ripple_rect_r_422dp = 2131232018;

    public static int ripple_rect_r_423dp = 2131232019;

    public static int ripple_rect_r_424dp = 2131232020;

    public static int ripple_rect_r_425dp = 2131232021;

    public static int ripple_rect_r_426dp = 2131232022;

    public static int ripple_rect_r_427dp = 2131232023;

    public static int ripple_rect_r_428dp = 2131232024;

    public static int ripple_rect_r_429dp = 2131232025;

    public static int ripple_rect_r_42dp = 2131232026;

    public static int ripple_rect_r_430dp = 2131232027;

    public static int ripple_rect_r_431dp = 2131232028;

    public static int ripple_rect_r_432dp = 2131232029;

    public static int ripple_rect_r_433dp = 2131232030;

    public static int ripple_rect_r_434dp = 2131232031;

    public static int ripple_rect_r_435dp = 2131232032;

    public static int ripple_rect_r_436dp = 2131232033;

    public static int ripple_rect_r_437dp = 2131232034;

    public static int ripple_rect_r_438dp = 2131232035;

    public static int ripple_rect_r_439dp = 2131232036;

    public static int ripple_rect_r_43dp = 2131232037;

    public static int ripple_rect_r_440dp = 2131232038;

    public static int ripple_rect_r_441dp = 2131232039;

    public static int ripple_rect_r_442dp = 2131232040;

    public static int ripple_rect_r_443dp = 2131232041;

    public static int ripple_rect_r_444dp = 2131232042;

    public static int ripple_rect_r_445dp = 2131232043;

    public static int ripple_rect_r_446dp = 2131232044;

    public static int ripple_rect_r_447dp = 2131232045;

    public static int ripple_rect_r_448dp = 2131232046;

    public static int ripple_rect_r_449dp = 2131232047;

    public static int ripple_rect_r_44dp = 2131232048;

    public static int ripple_rect_r_450dp = 2131232049;

    public static int ripple_rect_r_451dp = 2131232050;

    public static int ripple_rect_r_452dp = 2131232051;

    public static int ripple_rect_r_453dp = 2131232052;

    public static int ripple_rect_r_454dp = 2131232053;

    public static int ripple_rect_r_455dp = 2131232054;

    public static int ripple_rect_r_456dp = 2131232055;

    public static int ripple_rect_r_457dp = 2131232056;

    public static int ripple_rect_r_458dp = 2131232057;

    public static int ripple_rect_r_459dp = 2131232058;

    public static int ripple_rect_r_45dp = 2131232059;

    public static int ripple_rect_r_460dp = 2131232060;

    public static int ripple_rect_r_461dp = 2131232061;

    public static int ripple_rect_r_462dp = 2131232062;

    public static int ripple_rect_r_463dp = 2131232063;

    public static int ripple_rect_r_464dp = 2131232064;

    public static int ripple_rect_r_465dp = 2131232065;

    public static int ripple_rect_r_466dp = 2131232066;

    public static int ripple_rect_r_467dp = 2131232067;

    public static int ripple_rect_r_468dp = 2131232068;

    public static int ripple_rect_r_469dp = 2131232069;

    public static int ripple_rect_r_46dp = 2131232070;

    public static int ripple_rect_r_470dp = 2131232071;

    public static int ripple_rect_r_471dp = 2131232072;

    public static int ripple_rect_r_472dp = 2131232073;

    public static int ripple_rect_r_473dp = 2131232074;

    public static int ripple_rect_r_474dp = 2131232075;

    public static int ripple_rect_r_475dp = 2131232076;

    public static int ripple_rect_r_476dp = 2131232077;

    public static int ripple_rect_r_477dp = 2131232078;

    public static int ripple_rect_r_478dp = 2131232079;

    public static int ripple_rect_r_479dp = 2131232080;

    public static int ripple_rect_r_47dp = 2131232081;

    public static int ripple_rect_r_480dp = 2131232082;

    public static int ripple_rect_r_481dp = 2131232083;

    public static int ripple_rect_r_482dp = 2131232084;

    public static int ripple_rect_r_483dp = 2131232085;

    public static int ripple_rect_r_484dp = 2131232086;

    public static int ripple_rect_r_485dp = 2131232087;

    public static int ripple_rect_r_486dp = 2131232088;

    public static int ripple_rect_r_487dp = 2131232089;

    public static int ripple_rect_r_488dp = 2131232090;

    public static int ripple_rect_r_489dp = 2131232091;

    public static int ripple_rect_r_48dp = 2131232092;

    public static int ripple_rect_r_490dp = 2131232093;

    public static int ripple_rect_r_491dp = 2131232094;

    public static int ripple_rect_r_492dp = 2131232095;

    public static int ripple_rect_r_493dp = 2131232096;

    public static int ripple_rect_r_494dp = 2131232097;

    public static int ripple_rect_r_495dp = 2131232098;

    public static int ripple_rect_r_496dp = 2131232099;

    public static int ripple_rect_r_497dp = 2131232100;

    public static int ripple_rect_r_498dp = 2131232101;

    public static int ripple_rect_r_499dp = 2131232102;

    public static int ripple_rect_r_49dp = 2131232103;

    public static int ripple_rect_r_4dp = 2131232104;

    public static int ripple_rect_r_500dp = 2131232105;

    public static int ripple_rect_r_50dp = 2131232106;

    public static int ripple_rect_r_51dp = 2131232107;

    public static int ripple_rect_r_52dp = 2131232108;

    public static int ripple_rect_r_53dp = 2131232109;

    public static int ripple_rect_r_54dp = 2131232110;

    public static int ripple_rect_r_55dp = 2131232111;

    public static int ripple_rect_r_56dp = 2131232112;

    public static int ripple_rect_r_57dp = 2131232113;

    public static int ripple_rect_r_58dp = 2131232114;

    public static int ripple_rect_r_59dp = 2131232115;

    public static int ripple_rect_r_5dp = 2131232116;

    public static int ripple_rect_r_60dp = 2131232117;

    public static int ripple_rect_r_61dp = 2131232118;

    public static int ripple_rect_r_62dp = 2131232119;

    public static int ripple_rect_r_63dp = 2131232120;

    public static int ripple_rect_r_64dp = 2131232121;

    public static int ripple_rect_r_65dp = 2131232122;

    public static int ripple_rect_r_66dp = 2131232123;

    public static int ripple_rect_r_67dp = 2131232124;

    public static int ripple_rect_r_68dp = 2131232125;

    public static int ripple_rect_r_69dp = 2131232126;

    public static int ripple_rect_r_6dp = 2131232127;

    public static int ripple_rect_r_70dp = 2131232128;

    public static int ripple_rect_r_71dp = 2131232129;

    public static int ripple_rect_r_72dp = 2131232130;

    public static int ripple_rect_r_73dp = 2131232131;

    public static int ripple_rect_r_74dp = 2131232132;

    public static int ripple_rect_r_75dp = 2131232133;

    public static int ripple_rect_r_76dp = 2131232134;

    public static int ripple_rect_r_77dp = 2131232135;

    public static int ripple_rect_r_78dp = 2131232136;

    public static int ripple_rect_r_79dp = 2131232137;

    public static int ripple_rect_r_7dp = 2131232138;

    public static int ripple_rect_r_80dp = 2131232139;

    public static int ripple_rect_r_81dp = 2131232140;

    public static int ripple_rect_r_82dp = 2131232141;

    public static int ripple_rect_r_83dp = 2131232142;

    public static int ripple_rect_r_84dp = 2131232143;

    public static int ripple_rect_r_85dp = 2131232144;

    public static int ripple_rect_r_86dp = 2131232145;

    public static int ripple_rect_r_87dp = 2131232146;

    public static int ripple_rect_r_88dp = 2131232147;

    public static int ripple_rect_r_89dp = 2131232148;

    public static int ripple_rect_r_8dp = 2131232149;

    public static int ripple_rect_r_90dp = 2131232150;

    public static int ripple_rect_r_91dp = 2131232151;

    public static int ripple_rect_r_92dp = 2131232152;

    public static int ripple_rect_r_93dp = 2131232153;

    public static int ripple_rect_r_94dp = 2131232154;

    public static int ripple_rect_r_95dp = 2131232155;

    public static int ripple_rect_r_96dp = 2131232156;

    public static int ripple_rect_r_97dp = 2131232157;

    public static int ripple_rect_r_98dp = 2131232158;

    public static int ripple_rect_r_99dp = 2131232159;

    public static int ripple_rect_r_9dp = 2131232160;

    public static int ripple_rect_r_x1 = 2131232161;

    public static int ripple_rect_r_x10 = 2131232162;

    public static int ripple_rect_r_x100 = 2131232163;

    public static int ripple_rect_r_x101 = 2131232164;

    public static int ripple_rect_r_x102 = 2131232165;

    public static int ripple_rect_r_x103 = 2131232166;

    public static int ripple_rect_r_x104 = 2131232167;

    public static int ripple_rect_r_x105 = 2131232168;

    public static int ripple_rect_r_x106 = 2131232169;

    public static int ripple_rect_r_x107 = 2131232170;

    public static int ripple_rect_r_x108 = 2131232171;

    public static int ripple_rect_r_x109 = 2131232172;

    public static int ripple_rect_r_x11 = 2131232173;

    public static int ripple_rect_r_x110 = 2131232174;

    public static int ripple_rect_r_x111 = 2131232175;

    public static int ripple_rect_r_x112 = 2131232176;

    public static int ripple_rect_r_x113 = 2131232177;

    public static int ripple_rect_r_x114 = 2131232178;

    public static int ripple_rect_r_x115 = 2131232179;

    public static int ripple_rect_r_x116 = 2131232180;

    public static int ripple_rect_r_x117 = 2131232181;

    public static int ripple_rect_r_x118 = 2131232182;

    public static int ripple_rect_r_x119 = 2131232183;

    public static int ripple_rect_r_x12 = 2131232184;

    public static int ripple_rect_r_x120 = 2131232185;

    public static int ripple_rect_r_x121 = 2131232186;

    public static int ripple_rect_r_x122 = 2131232187;

    public static int ripple_rect_r_x123 = 2131232188;

    public static int ripple_rect_r_x124 = 2131232189;

    public static int ripple_rect_r_x125 = 2131232190;

    public static int ripple_rect_r_x126 = 2131232191;

    public static int ripple_rect_r_x127 = 2131232192;

    public static int ripple_rect_r_x128 = 2131232193;

    public static int ripple_rect_r_x129 = 2131232194;

    public static int ripple_rect_r_x13 = 2131232195;

    public static int ripple_rect_r_x130 = 2131232196;

    public static int ripple_rect_r_x131 = 2131232197;

    public static int ripple_rect_r_x132 = 2131232198;

    public static int ripple_rect_r_x133 = 2131232199;

    public static int ripple_rect_r_x134 = 2131232200;

    public static int ripple_rect_r_x135 = 2131232201;

    public static int ripple_rect_r_x136 = 2131232202;

    public static int ripple_rect_r_x137 = 2131232203;

    public static int ripple_rect_r_x138 = 2131232204;

    public static int ripple_rect_r_x139 = 2131232205;

    public static int ripple_rect_r_x14 = 2131232206;

    public static int ripple_rect_r_x140 = 2131232207;

    public static int ripple_rect_r_x141 = 2131232208;

    public static int ripple_rect_r_x142 = 2131232209;

    public static int ripple_rect_r_x143 = 2131232210;

    public static int ripple_rect_r_x144 = 2131232211;

    public static int ripple_rect_r_x145 = 2131232212;

    public static int ripple_rect_r_x146 = 2131232213;

    public static int ripple_rect_r_x147 = 2131232214;

    public static int ripple_rect_r_x148 = 2131232215;

    public static int ripple_rect_r_x149 = 2131232216;

    public static int ripple_rect_r_x15 = 2131232217;

    public static int ripple_rect_r_x150 = 2131232218;

    public static int ripple_rect_r_x151 = 2131232219;

    public static int ripple_rect_r_x152 = 2131232220;

    public static int ripple_rect_r_x153 = 2131232221;

    public static int ripple_rect_r_x154 = 2131232222;

    public static int ripple_rect_r_x155 = 2131232223;

    public static int ripple_rect_r_x156 = 2131232224;

    public static int ripple_rect_r_x157 = 2131232225;

    public static int ripple_rect_r_x158 = 2131232226;

    public static int ripple_rect_r_x159 = 2131232227;

    public static int ripple_rect_r_x16 = 2131232228;

    public static int ripple_rect_r_x160 = 2131232229;

    public static int ripple_rect_r_x161 = 2131232230;

    public static int ripple_rect_r_x162 = 2131232231;

    public static int ripple_rect_r_x163 = 2131232232;

    public static int ripple_rect_r_x164 = 2131232233;

    public static int ripple_rect_r_x165 = 2131232234;

    public static int ripple_rect_r_x166 = 2131232235;

    public static int ripple_rect_r_x167 = 2131232236;

    public static int ripple_rect_r_x168 = 2131232237;

    public static int ripple_rect_r_x169 = 2131232238;

    public static int ripple_rect_r_x17 = 2131232239;

    public static int ripple_rect_r_x170 = 2131232240;

    public static int ripple_rect_r_x171 = 2131232241;

    public static int ripple_rect_r_x172 = 2131232242;

    public static int ripple_rect_r_x173 = 2131232243;

    public static int ripple_rect_r_x174 = 2131232244;

    public static int ripple_rect_r_x175 = 2131232245;

    public static int ripple_rect_r_x176 = 2131232246;

    public static int ripple_rect_r_x177 = 2131232247;

    public static int ripple_rect_r_x178 = 2131232248;

    public static int ripple_rect_r_x179 = 2131232249;

    public static int ripple_rect_r_x18 = 2131232250;

    public static int ripple_rect_r_x180 = 2131232251;

    public static int ripple_rect_r_x181 = 2131232252;

    public static int ripple_rect_r_x182 = 2131232253;

    public static int ripple_rect_r_x183 = 2131232254;

    public static int ripple_rect_r_x184 = 2131232255;

    public static int ripple_rect_r_x185 = 2131232256;

    public static int ripple_rect_r_x186 = 2131232257;

    public static int ripple_rect_r_x187 = 2131232258;

    public static int ripple_rect_r_x188 = 2131232259;

    public static int ripple_rect_r_x189 = 2131232260;

    public static int ripple_rect_r_x19 = 2131232261;

    public static int ripple_rect_r_x190 = 2131232262;

    public static int ripple_rect_r_x191 = 2131232263;

    public static int ripple_rect_r_x192 = 2131232264;

    public static int ripple_rect_r_x193 = 2131232265;

    public static int ripple_rect_r_x194 = 2131232266;

    public static int ripple_rect_r_x195 = 2131232267;

    public static int ripple_rect_r_x196 = 2131232268;

    public static int ripple_rect_r_x197 = 2131232269;

    public static int ripple_rect_r_x198 = 2131232270;

    public static int ripple_rect_r_x199 = 2131232271;

    public static int ripple_rect_r_x2 = 2131232272;

    public static int ripple_rect_r_x20 = 2131232273;

    public static int ripple_rect_r_x200 = 2131232274;

    public static int ripple_rect_r_x201 = 2131232275;

    public static int ripple_rect_r_x202 = 2131232276;

    public static int ripple_rect_r_x203 = 2131232277;

    public static int ripple_rect_r_x204 = 2131232278;

    public static int ripple_rect_r_x205 = 2131232279;

    public static int ripple_rect_r_x206 = 2131232280;

    public static int ripple_rect_r_x207 = 2131232281;

    public static int ripple_rect_r_x208 = 2131232282;

    public static int ripple_rect_r_x209 = 2131232283;

    public static int ripple_rect_r_x21 = 2131232284;

    public static int ripple_rect_r_x210 = 2131232285;

    public static int ripple_rect_r_x211 = 2131232286;

    public static int ripple_rect_r_x212 = 2131232287;

    public static int ripple_rect_r_x213 = 2131232288;

    public static int ripple_rect_r_x214 = 2131232289;

    public static int ripple_rect_r_x215 = 2131232290;

    public static int ripple_rect_r_x216 = 2131232291;

    public static int ripple_rect_r_x217 = 2131232292;

    public static int ripple_rect_r_x218 = 2131232293;

    public static int ripple_rect_r_x219 = 2131232294;

    public static int ripple_rect_r_x22 = 2131232295;

    public static int ripple_rect_r_x220 = 2131232296;

    public static int ripple_rect_r_x221 = 2131232297;

    public static int ripple_rect_r_x222 = 2131232298;

    public static int ripple_rect_r_x223 = 2131232299;

    public static int ripple_rect_r_x224 = 2131232300;

    public static int ripple_rect_r_x225 = 2131232301;

    public static int ripple_rect_r_x226 = 2131232302;

    public static int ripple_rect_r_x227 = 2131232303;

    public static int ripple_rect_r_x228 = 2131232304;

    public static int ripple_rect_r_x229 = 2131232305;

    public static int ripple_rect_r_x23 = 2131232306;

    public static int ripple_rect_r_x230 = 2131232307;

    public static int ripple_rect_r_x231 = 2131232308;

    public static int ripple_rect_r_x232 = 2131232309;

    public static int ripple_rect_r_x233 = 2131232310;

    public static int ripple_rect_r_x234 = 2131232311;

    public static int ripple_rect_r_x235 = 2131232312;

    public static int ripple_rect_r_x236 = 2131232313;

    public static int ripple_rect_r_x237 = 2131232314;

    public static int ripple_rect_r_x238 = 2131232315;

    public static int ripple_rect_r_x239 = 2131232316;

    public static int ripple_rect_r_x24 = 2131232317;

    public static int ripple_rect_r_x240 = 2131232318;

    public static int ripple_rect_r_x241 = 2131232319;

    public static int ripple_rect_r_x242 = 2131232320;

    public static int ripple_rect_r_x243 = 2131232321;

    public static int ripple_rect_r_x244 = 2131232322;

    public static int ripple_rect_r_x245 = 2131232323;

    public static int ripple_rect_r_x246 = 2131232324;

    public static int ripple_rect_r_x247 = 2131232325;

    public static int ripple_rect_r_x248 = 2131232326;

    public static int ripple_rect_r_x249 = 2131232327;

    public static int ripple_rect_r_x25 = 2131232328;

    public static int ripple_rect_r_x250 = 2131232329;

    public static int ripple_rect_r_x251 = 2131232330;

    public static int ripple_rect_r_x252 = 2131232331;

    public static int ripple_rect_r_x253 = 2131232332;

    public static int ripple_rect_r_x254 = 2131232333;

    public static int ripple_rect_r_x255 = 2131232334;

    public static int ripple_rect_r_x256 = 2131232335;

    public static int ripple_rect_r_x257 = 2131232336;

    public static int ripple_rect_r_x258 = 2131232337;

    public static int ripple_rect_r_x259 = 2131232338;

    public static int ripple_rect_r_x26 = 2131232339;

    public static int ripple_rect_r_x260 = 2131232340;

    public static int ripple_rect_r_x261 = 2131232341;

    public static int ripple_rect_r_x262 = 2131232342;

    public static int ripple_rect_r_x263 = 2131232343;

    public static int ripple_rect_r_x264 = 2131232344;

    public static int ripple_rect_r_x265 = 2131232345;

    public static int ripple_rect_r_x266 = 2131232346;

    public static int ripple_rect_r_x267 = 2131232347;

    public static int ripple_rect_r_x268 = 2131232348;

    public static int ripple_rect_r_x269 = 2131232349;

    public static int ripple_rect_r_x27 = 2131232350;

    public static int ripple_rect_r_x270 = 2131232351;

    public static int ripple_rect_r_x271 = 2131232352;

    public static int ripple_rect_r_x272 = 2131232353;

    public static int ripple_rect_r_x273 = 2131232354;

    public static int ripple_rect_r_x274 = 2131232355;

    public static int ripple_rect_r_x275 = 2131232356;

    public static int ripple_rect_r_x276 = 2131232357;

    public static int ripple_rect_r_x277 = 2131232358;

    public static int ripple_rect_r_x278 = 2131232359;

    public static int ripple_rect_r_x279 = 2131232360;

    public static int ripple_rect_r_x28 = 2131232361;

    public static int ripple_rect_r_x280 = 2131232362;

    public static int ripple_rect_r_x281 = 2131232363;

    public static int ripple_rect_r_x282 = 2131232364;

    public static int ripple_rect_r_x283 = 2131232365;

    public static int ripple_rect_r_x284 = 2131232366;

    public static int ripple_rect_r_x285 = 2131232367;

    public static int ripple_rect_r_x286 = 2131232368;

    public static int ripple_rect_r_x287 = 2131232369;

    public static int ripple_rect_r_x288 = 2131232370;

    public static int ripple_rect_r_x289 = 2131232371;

    public static int ripple_rect_r_x29 = 2131232372;

    public static int ripple_rect_r_x290 = 2131232373;

    public static int ripple_rect_r_x291 = 2131232374;

    public static int ripple_rect_r_x292 = 2131232375;

    public static int ripple_rect_r_x293 = 2131232376;

    public static int ripple_rect_r_x294 = 2131232377;

    public static int ripple_rect_r_x295 = 2131232378;

    public static int ripple_rect_r_x296 = 2131232379;

    public static int ripple_rect_r_x297 = 2131232380;

    public static int ripple_rect_r_x298 = 2131232381;

    public static int ripple_rect_r_x299 = 2131232382;

    public static int ripple_rect_r_x3 = 2131232383;

    public static int ripple_rect_r_x30 = 2131232384;

    public static int ripple_rect_r_x300 = 2131232385;

    public static int ripple_rect_r_x301 = 2131232386;

    public static int ripple_rect_r_x302 = 2131232387;

    public static int ripple_rect_r_x303 = 2131232388;

    public static int ripple_rect_r_x304 = 2131232389;

    public static int ripple_rect_r_x305 = 2131232390;

    public static int ripple_rect_r_x306 = 2131232391;

    public static int ripple_rect_r_x307 = 2131232392;

    public static int ripple_rect_r_x308 = 2131232393;

    public static int ripple_rect_r_x309 = 2131232394;

    public static int ripple_rect_r_x31 = 2131232395;

    public static int ripple_rect_r_x310 = 2131232396;

    public static int ripple_rect_r_x311 = 2131232397;

    public static int ripple_rect_r_x312 = 2131232398;

    public static int ripple_rect_r_x313 = 2131232399;

    public static int ripple_rect_r_x314 = 2131232400;

    public static int ripple_rect_r_x315 = 2131232401;

    public static int ripple_rect_r_x316 = 2131232402;

    public static int ripple_rect_r_x317 = 2131232403;

    public static int ripple_rect_r_x318 = 2131232404;

    public static int ripple_rect_r_x319 = 2131232405;

    public static int ripple_rect_r_x32 = 2131232406;

    public static int ripple_rect_r_x320 = 2131232407;

    public static int ripple_rect_r_x321 = 2131232408;

    public static int ripple_rect_r_x322 = 2131232409;

    public static int ripple_rect_r_x323 = 2131232410;

    public static int ripple_rect_r_x324 = 2131232411;

    public static int ripple_rect_r_x325 = 2131232412;

    public static int ripple_rect_r_x326 = 2131232413;

    public static int ripple_rect_r_x327 = 2131232414;

    public static int ripple_rect_r_x328 = 2131232415;

    public static int ripple_rect_r_x329 = 2131232416;

    public static int ripple_rect_r_x33 = 2131232417;

    public static int ripple_rect_r_x330 = 2131232418;

    public static int ripple_rect_r_x331 = 2131232419;

    public static int ripple_rect_r_x332 = 2131232420;

    public static int ripple_rect_r_x333 = 2131232421;

    public static int ripple_rect_r_x334 = 2131232422;

    public static int ripple_rect_r_x335 = 2131232423;

    public static int ripple_rect_r_x336 = 2131232424;

    public static int ripple_rect_r_x337 = 2131232425;

    public static int ripple_rect_r_x338 = 2131232426;

    public static int ripple_rect_r_x339 = 2131232427;

    public static int ripple_rect_r_x34 = 2131232428;

    public static int ripple_rect_r_x340 = 2131232429;

    public static int ripple_rect_r_x341 = 2131232430;

    public static int ripple_rect_r_x342 = 2131232431;

    public static int ripple_rect_r_x343 = 2131232432;

    public static int ripple_rect_r_x344 = 2131232433;

    public static int ripple_rect_r_x345 = 2131232434;

    public static int ripple_rect_r_x346 = 2131232435;

    public static int ripple_rect_r_x347 = 2131232436;

    public static int ripple_rect_r_x348 = 2131232437;

    public static int ripple_rect_r_x349 = 2131232438;

    public static int ripple_rect_r_x35 = 2131232439;

    public static int ripple_rect_r_x350 = 2131232440;

    public static int ripple_rect_r_x351 = 2131232441;

    public static int ripple_rect_r_x352 = 2131232442;

    public static int ripple_rect_r_x353 = 2131232443;

    public static int ripple_rect_r_x354 = 2131232444;

    public static int ripple_rect_r_x355 = 2131232445;

    public static int ripple_rect_r_x356 = 2131232446;

    public static int ripple_rect_r_x357 = 2131232447;

    public static int ripple_rect_r_x358 = 2131232448;

    public static int ripple_rect_r_x359 = 2131232449;

    public static int ripple_rect_r_x36 = 2131232450;

    public static int ripple_rect_r_x360 = 2131232451;

    public static int ripple_rect_r_x361 = 2131232452;

    public static int ripple_rect_r_x362 = 2131232453;

    public static int ripple_rect_r_x363 = 2131232454;

    public static int ripple_rect_r_x364 = 2131232455;

    public static int ripple_rect_r_x365 = 2131232456;

    public static int ripple_rect_r_x366 = 2131232457;

    public static int ripple_rect_r_x367 = 2131232458;

    public static int ripple_rect_r_x368 = 2131232459;

    public static int ripple_rect_r_x369 = 2131232460;

    public static int ripple_rect_r_x37 = 2131232461;

    public static int ripple_rect_r_x370 = 2131232462;

    public static int ripple_rect_r_x371 = 2131232463;

    public static int ripple_rect_r_x372 = 2131232464;

    public static int ripple_rect_r_x373 = 2131232465;

    public static int ripple_rect_r_x374 = 2131232466;

    public static int ripple_rect_r_x375 = 2131232467;

    public static int ripple_rect_r_x376 = 2131232468;

    public static int ripple_rect_r_x377 = 2131232469;

    public static int ripple_rect_r_x378 = 2131232470;

    public static int ripple_rect_r_x379 = 2131232471;

    public static int ripple_rect_r_x38 = 2131232472;

    public static int ripple_rect_r_x380 = 2131232473;

    public static int ripple_rect_r_x381 = 2131232474;

    public static int ripple_rect_r_x382 = 2131232475;

    public static int ripple_rect_r_x383 = 2131232476;

    public static int ripple_rect_r_x384 = 2131232477;

    public static int ripple_rect_r_x385 = 2131232478;

    public static int ripple_rect_r_x386 = 2131232479;

    public static int ripple_rect_r_x387 = 2131232480;

    public static int ripple_rect_r_x388 = 2131232481;

    public static int ripple_rect_r_x389 = 2131232482;

    public static int ripple_rect_r_x39 = 2131232483;

    public static int ripple_rect_r_x390 = 2131232484;

    public static int ripple_rect_r_x391 = 2131232485;

    public static int ripple_rect_r_x392 = 2131232486;

    public static int ripple_rect_r_x393 = 2131232487;

    public static int ripple_rect_r_x394 = 2131232488;

    public static int ripple_rect_r_x395 = 2131232489;

    public static int ripple_rect_r_x396 = 2131232490;

    public static int ripple_rect_r_x397 = 2131232491;

    public static int ripple_rect_r_x398 = 2131232492;

    public static int ripple_rect_r_x399 = 2131232493;

    public static int ripple_rect_r_x4 = 2131232494;

    public static int ripple_rect_r_x40 = 2131232495;

    public static int ripple_rect_r_x400 = 2131232496;

    public static int ripple_rect_r_x401 = 2131232497;

    public static int ripple_rect_r_x402 = 2131232498;

    public static int ripple_rect_r_x403 = 2131232499;

    public static int ripple_rect_r_x404 = 2131232500;

    public static int ripple_rect_r_x405 = 2131232501;

    public static int ripple_rect_r_x406 = 2131232502;

    public static int ripple_rect_r_x407 = 2131232503;

    public static int ripple_rect_r_x408 = 2131232504;

    public static int ripple_rect_r_x409 = 2131232505;

    public static int ripple_rect_r_x41 = 2131232506;

    public static int ripple_rect_r_x410 = 2131232507;

    public static int ripple_rect_r_x411 = 2131232508;

    public static int ripple_rect_r_x412 = 2131232509;

    public static int ripple_rect_r_x413 = 2131232510;

    public static int ripple_rect_r_x414 = 2131232511;

    public static int ripple_rect_r_x415 = 2131232512;

    public static int ripple_rect_r_x416 = 2131232513;

    public static int ripple_rect_r_x417 = 2131232514;

    public static int ripple_rect_r_x418 = 2131232515;

    public static int ripple_rect_r_x419 = 2131232516;

    public static int ripple_rect_r_x42 = 2131232517;

    public static int ripple_rect_r_x420 = 2131232518;

    public static int ripple_rect_r_x421 = 2131232519;

    public static int ripple_rect_r_x422 = 2131232520;

    public static int ripple_rect_r_x423 = 2131232521;

    public static int ripple_rect_r_x424 = 2131232522;

    public static int ripple_rect_r_x425 = 2131232523;

    public static int ripple_rect_r_x426 = 2131232524;

    public static int ripple_rect_r_x427 = 2131232525;

    public static int ripple_rect_r_x428 = 2131232526;

    public static int ripple_rect_r_x429 = 2131232527;

    public static int ripple_rect_r_x43 = 2131232528;

    public static int ripple_rect_r_x430 = 2131232529;

    public static int ripple_rect_r_x431 = 2131232530;

    public static int ripple_rect_r_x432 = 2131232531;

    public static int ripple_rect_r_x433 = 2131232532;

    public static int ripple_rect_r_x434 = 2131232533;

    public static int ripple_rect_r_x435 = 2131232534;

    public static int ripple_rect_r_x436 = 2131232535;

    public static int ripple_rect_r_x437 = 2131232536;

    public static int ripple_rect_r_x438 = 2131232537;

    public static int ripple_rect_r_x439 = 2131232538;

    public static int ripple_rect_r_x44 = 2131232539;

    public static int ripple_rect_r_x440 = 2131232540;

    public static int ripple_rect_r_x441 = 2131232541;

    public static int ripple_rect_r_x442 = 2131232542;

    public static int ripple_rect_r_x443 = 2131232543;

    public static int ripple_rect_r_x444 = 2131232544;

    public static int ripple_rect_r_x445 = 2131232545;

    public static int ripple_rect_r_x446 = 2131232546;

    public static int ripple_rect_r_x447 = 2131232547;

    public static int ripple_rect_r_x448 = 2131232548;

    public static int ripple_rect_r_x449 = 2131232549;

    public static int ripple_rect_r_x45 = 2131232550;

    public static int ripple_rect_r_x450 = 2131232551;

    public static int ripple_rect_r_x451 = 2131232552;

    public static int ripple_rect_r_x452 = 2131232553;

    public static int ripple_rect_r_x453 = 2131232554;

    public static int ripple_rect_r_x454 = 2131232555;

    public static int ripple_rect_r_x455 = 2131232556;

    public static int ripple_rect_r_x456 = 2131232557;

    public static int ripple_rect_r_x457 = 2131232558;

    public static int ripple_rect_r_x458 = 2131232559;

    public static int ripple_rect_r_x459 = 2131232560;

    public static int ripple_rect_r_x46 = 2131232561;

    public static int ripple_rect_r_x460 = 2131232562;

    public static int ripple_rect_r_x461 = 2131232563;

    public static int ripple_rect_r_x462 = 2131232564;

    public static int ripple_rect_r_x463 = 2131232565;

    public static int ripple_rect_r_x464 = 2131232566;

    public static int ripple_rect_r_x465 = 2131232567;

    public static int ripple_rect_r_x466 = 2131232568;

    public static int ripple_rect_r_x467 = 2131232569;

    public static int ripple_rect_r_x468 = 2131232570;

    public static int ripple_rect_r_x469 = 2131232571;

    public static int ripple_rect_r_x47 = 2131232572;

    public static int ripple_rect_r_x470 = 2131232573;

    public static int ripple_rect_r_x471 = 2131232574;

    public static int ripple_rect_r_x472 = 2131232575;

    public static int ripple_rect_r_x473 = 2131232576;

    public static int ripple_rect_r_x474 = 2131232577;

    public static int ripple_rect_r_x475 = 2131232578;

    public static int ripple_rect_r_x476 = 2131232579;

    public static int ripple_rect_r_x477 = 2131232580;

    public static int ripple_rect_r_x478 = 2131232581;

    public static int ripple_rect_r_x479 = 2131232582;

    public static int ripple_rect_r_x48 = 2131232583;

    public static int ripple_rect_r_x480 = 2131232584;

    public static int ripple_rect_r_x481 = 2131232585;

    public static int ripple_rect_r_x482 = 2131232586;

    public static int ripple_rect_r_x483 = 2131232587;

    public static int ripple_rect_r_x484 = 2131232588;

    public static int ripple_rect_r_x485 = 2131232589;

    public static int ripple_rect_r_x486 = 2131232590;

    public static int ripple_rect_r_x487 = 2131232591;

    public static int ripple_rect_r_x488 = 2131232592;

    public static int ripple_rect_r_x489 = 2131232593;

    public static int ripple_rect_r_x49 = 2131232594;

    public static int ripple_rect_r_x490 = 2131232595;

    public static int ripple_rect_r_x491 = 2131232596;

    public static int ripple_rect_r_x492 = 2131232597;

    public static int ripple_rect_r_x493 = 2131232598;

    public static int ripple_rect_r_x494 = 2131232599;

    public static int ripple_rect_r_x495 = 2131232600;

    public static int ripple_rect_r_x496 = 2131232601;

    public static int ripple_rect_r_x497 = 2131232602;

    public static int ripple_rect_r_x498 = 2131232603;

    public static int ripple_rect_r_x499 = 2131232604;

    public static int ripple_rect_r_x5 = 2131232605;

    public static int ripple_rect_r_x50 = 2131232606;

    public static int ripple_rect_r_x500 = 2131232607;

    public static int ripple_rect_r_x51 = 2131232608;

    public static int ripple_rect_r_x52 = 2131232609;

    public static int ripple_rect_r_x53 = 2131232610;

    public static int ripple_rect_r_x54 = 2131232611;

    public static int ripple_rect_r_x55 = 2131232612;

    public static int ripple_rect_r_x56 = 2131232613;

    public static int ripple_rect_r_x57 = 2131232614;

    public static int ripple_rect_r_x58 = 2131232615;

    public static int ripple_rect_r_x59 = 2131232616;

    public static int ripple_rect_r_x6 = 2131232617;

    public static int ripple_rect_r_x60 = 2131232618;

    public static int ripple_rect_r_x61 = 2131232619;

    public static int ripple_rect_r_x62 = 2131232620;

    public static int ripple_rect_r_x63 = 2131232621;

    public static int ripple_rect_r_x64 = 2131232622;

    public static int ripple_rect_r_x65 = 2131232623;

    public static int ripple_rect_r_x66 = 2131232624;

    public static int ripple_rect_r_x67 = 2131232625;

    public static int ripple_rect_r_x68 = 2131232626;

    public static int ripple_rect_r_x69 = 2131232627;

    public static int ripple_rect_r_x7 = 2131232628;

    public static int ripple_rect_r_x70 = 2131232629;

    public static int ripple_rect_r_x71 = 2131232630;

    public static int ripple_rect_r_x72 = 2131232631;

    public static int ripple_rect_r_x73 = 2131232632;

    public static int ripple_rect_r_x74 = 2131232633;

    public static int ripple_rect_r_x75 = 2131232634;

    public static int ripple_rect_r_x76 = 2131232635;

    public static int ripple_rect_r_x77 = 2131232636;

    public static int ripple_rect_r_x78 = 2131232637;

    public static int ripple_rect_r_x79 = 2131232638;

    public static int ripple_rect_r_x8 = 2131232639;

    public static int ripple_rect_r_x80 = 2131232640;

    public static int ripple_rect_r_x81 = 2131232641;

    public static int ripple_rect_r_x82 = 2131232642;

    public static int ripple_rect_r_x83 = 2131232643;

    public static int ripple_rect_r_x84 = 2131232644;

    public static int ripple_rect_r_x85 = 2131232645;

    public static int ripple_rect_r_x86 = 2131232646;

    public static int ripple_rect_r_x87 = 2131232647;

    public static int ripple_rect_r_x88 = 2131232648;

    public static int ripple_rect_r_x89 = 2131232649;

    public static int ripple_rect_r_x9 = 2131232650;

    public static int ripple_rect_r_x90 = 2131232651;

    public static int ripple_rect_r_x91 = 2131232652;

    public static int ripple_rect_r_x92 = 2131232653;

    public static int ripple_rect_r_x93 = 2131232654;

    public static int ripple_rect_r_x94 = 2131232655;

    public static int ripple_rect_r_x95 = 2131232656;

    public static int ripple_rect_r_x96 = 2131232657;

    public static int ripple_rect_r_x97 = 2131232658;

    public static int ripple_rect_r_x98 = 2131232659;

    public static int ripple_rect_r_x99 = 2131232660;
  }
}
