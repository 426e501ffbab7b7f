package com.example.emptyactivity;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int fade_in = 2130771996;

        private anim() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int colorAccent = 2131034160;
        public static int colorPrimary = 2131034161;
        public static int colorPrimaryDark = 2131034162;
        public static int purple_200 = 2131034875;
        public static int purple_500 = 2131034876;
        public static int purple_700 = 2131034877;
        public static int teal_200 = 2131034890;
        public static int teal_700 = 2131034891;
        public static int white = 2131034894;

        private color() {
        }
    }

    public static final class dimen {
        public static int fab_margin = 2131099792;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int back_arrow_30 = 2131165306;
        public static int baseline_sports_soccer_24 = 2131165307;
        public static int cac144x144 = 2131165316;
        public static int ic_launcher_background = 2131165332;
        public static int ic_launcher_foreground = 2131165333;
        public static int uscita = 2131165418;

        private drawable() {
        }
    }

    public static final class id {
        public static int FirstFragment = 2131230725;
        public static int SecondFragment = 2131230733;
        public static int action_FirstFragment_to_SecondFragment = 2131230773;
        public static int action_SecondFragment_to_FirstFragment = 2131230774;
        public static int action_albo_clausura = 2131230775;
        public static int action_albo_stagioni = 2131230776;
        public static int action_avvisi = 2131230777;
        public static int action_classifica_arbitri = 2131230785;
        public static int action_classifica_lite = 2131230786;
        public static int action_classifica_rank = 2131230787;
        public static int action_elenco_ammoniti = 2131230791;
        public static int action_elenco_diffidati = 2131230792;
        public static int action_elenco_espulsi = 2131230793;
        public static int action_exit = 2131230794;
        public static int action_giornata_incontri = 2131230795;
        public static int action_incontri = 2131230797;
        public static int action_marcatori = 2131230798;
        public static int action_squadre = 2131230804;
        public static int avvisiContainer = 2131230826;
        public static int backgroundImage = 2131230827;
        public static int btnDetails = 2131230839;
        public static int button_first = 2131230841;
        public static int button_second = 2131230842;
        public static int cartellino = 2131230847;
        public static int customTitle = 2131230881;
        public static int fab = 2131230929;
        public static int fabAvvisi = 2131230930;
        public static int foto_giocatore = 2131230945;
        public static int giocateFuoriIntestazione = 2131230951;
        public static int giocateFuoriTextView = 2131230952;
        public static int giocateInCasaIntestazione = 2131230953;
        public static int giocateInCasaTextView = 2131230954;
        public static int giocateIntestazione = 2131230955;
        public static int giocateTextView = 2131230956;
        public static int guideline = 2131230964;
        public static int imageView = 2131230978;
        public static int imageView2 = 2131230979;
        public static int incontriTitolo = 2131230982;
        public static int layout_squadre = 2131230993;
        public static int luogo_giocatore = 2131231004;
        public static int main = 2131231006;
        public static int mediaIngleseIntestazione = 2131231032;
        public static int mediaIngleseTextView = 2131231033;
        public static int nascita_giocatore = 2131231068;
        public static int nav_graph = 2131231070;
        public static int nav_host_fragment_content_main = 2131231072;
        public static int nome_giocatore = 2131231085;
        public static int pariFuoriIntestazione = 2131231118;
        public static int pariFuoriTextView = 2131231119;
        public static int pariInCasaIntestazione = 2131231120;
        public static int pariInCasaTextView = 2131231121;
        public static int pariIntestazione = 2131231122;
        public static int pariTextView = 2131231123;
        public static int perseFuoriIntestazione = 2131231129;
        public static int perseFuoriTextView = 2131231130;
        public static int perseInCasaIntestazione = 2131231131;
        public static int perseInCasaTextView = 2131231132;
        public static int perseIntestazione = 2131231133;
        public static int perseTextView = 2131231134;
        public static int puntiIntestazione = 2131231141;
        public static int puntiPenaleIntestazione = 2131231142;
        public static int puntiPenaleTextView = 2131231143;
        public static int puntiTextView = 2131231144;
        public static int recyclerIncontriView = 2131231148;
        public static int recyclerView = 2131231149;
        public static int retiFatteIntestazione = 2131231151;
        public static int retiFatteTextView = 2131231152;
        public static int retiSubiteIntestazione = 2131231153;
        public static int retiSubiteTextView = 2131231154;
        public static int ruolo_giocatore = 2131231163;
        public static int squadraTextView = 2131231211;
        public static int takePhotoButton = 2131231242;
        public static int textView = 2131231250;
        public static int textview_first = 2131231260;
        public static int textview_second = 2131231261;
        public static int titoloAvvisi = 2131231266;
        public static int titoloClassifica = 2131231267;
        public static int toolbar = 2131231269;
        public static int toolbarAvvisi = 2131231270;
        public static int tvMatchDay = 2131231285;
        public static int tvMatchResult = 2131231286;
        public static int vinteFuoriIntestazione = 2131231299;
        public static int vinteFuoriTextView = 2131231300;
        public static int vinteInCasaIntestazione = 2131231301;
        public static int vinteInCasaTextView = 2131231302;
        public static int vinteIntestazione = 2131231303;
        public static int vinteTextView = 2131231304;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_avvisi = 2131427356;
        public static int activity_classifica = 2131427357;
        public static int activity_dettagli_giocatore = 2131427358;
        public static int activity_foto = 2131427359;
        public static int activity_incontri = 2131427360;
        public static int activity_main = 2131427361;
        public static int activity_menu = 2131427362;
        public static int activity_spash = 2131427363;
        public static int activity_squadre = 2131427364;
        public static int content_main = 2131427365;
        public static int custom_title = 2131427367;
        public static int fragment_first = 2131427383;
        public static int fragment_second = 2131427384;
        public static int item_match = 2131427387;
        public static int item_squadra = 2131427388;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_main = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_background = 2131623937;
        public static int ic_launcher_ex = 2131623938;
        public static int ic_launcher_foreground = 2131623939;
        public static int ic_launcher_round = 2131623940;
        public static int ic_launcher_round_ex = 2131623941;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int nav_graph = 2131689472;

        private navigation() {
        }
    }

    public static final class string {
        public static int about = 2131820571;
        public static int albo_clausura = 2131820572;
        public static int albo_stagioni = 2131820573;
        public static int app_name = 2131820575;
        public static int avvisi = 2131820577;
        public static int back_button = 2131820578;
        public static int classifica = 2131820595;
        public static int dettagli = 2131820598;
        public static int elenco_diffidati = 2131820599;
        public static int esci = 2131820602;
        public static int exit = 2131820603;
        public static int first_fragment_label = 2131820607;
        public static int foto = 2131820608;
        public static int giocate = 2131820609;
        public static int giocate_fuori_casa = 2131820610;
        public static int giocate_in_casa = 2131820611;
        public static int giornata = 2131820612;
        public static int giornata_incontri = 2131820613;
        public static int incontri = 2131820616;
        public static int lorem_ipsum = 2131820618;
        public static int marcatori = 2131820635;
        public static int media_inglese = 2131820658;
        public static int next = 2131820723;
        public static int pareggiate = 2131820724;
        public static int pari_fuori_casa = 2131820725;
        public static int pari_in_casa = 2131820726;
        public static int perse = 2131820732;
        public static int perse_fuori_casa = 2131820733;
        public static int perse_in_casa = 2131820734;
        public static int previous = 2131820735;
        public static int punti = 2131820736;
        public static int punti_penale = 2131820737;
        public static int reti_fatte = 2131820738;
        public static int reti_subite = 2131820739;
        public static int risultati_degli_incontri_di_calcio = 2131820740;
        public static int scatta_foto = 2131820741;
        public static int second_fragment_label = 2131820746;
        public static int squadra = 2131820749;
        public static int tutti_gli_avvisi = 2131820751;
        public static int vinte = 2131820752;
        public static int vinte_fuori_casa = 2131820753;
        public static int vinte_in_casa = 2131820754;
        public static int welcome = 2131820755;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131886091;
        public static int Base_Theme_EmptyActivity = 2131886170;
        public static int Theme_EmptyActivity = 2131886633;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;
        public static int file_path = 2132017154;
        public static int network_security_config = 2132017155;

        private xml() {
        }
    }
}
