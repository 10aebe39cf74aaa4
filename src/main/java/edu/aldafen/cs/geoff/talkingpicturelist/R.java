package edu.aldafen.cs.geoff.talkingpicturelist;

public final class R {
    private R() {}

    public static final class color {
        private color() {
        }

        public static final int black = 0x7f050021;
        public static final int purple_200 = 0x7f0502d8;
        public static final int purple_500 = 0x7f0502d9;
        public static final int purple_700 = 0x7f0502da;
        public static final int teal_200 = 0x7f0502e7;
        public static final int teal_700 = 0x7f0502e8;
        public static final int white = 0x7f0502eb;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int control_button_width = 0x7f06005d;
        public static final int dialog_picture_padding = 0x7f06008f;
        public static final int full_image_height = 0x7f060095;
        public static final int full_image_width = 0x7f060096;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_launcher_background = 0x7f07008b;
        public static final int ic_launcher_foreground = 0x7f07008c;
    }

    public static final class id {
        private id() {
        }

        public static final int description = 0x7f080090;
        public static final int dialog_root = 0x7f080097;
        public static final int dismiss = 0x7f08009f;
        public static final int edit_description = 0x7f0800ae;
        public static final int edit_picture = 0x7f0800af;
        public static final int image = 0x7f0800de;
        public static final int record = 0x7f080168;
        public static final int recording = 0x7f080169;
        public static final int save = 0x7f080173;
        public static final int stop = 0x7f0801ac;
        public static final int the_image = 0x7f0801cf;
        public static final int the_list = 0x7f0801d0;
    }

    public static final class integer {
        private integer() {
        }

        public static final int pause_length = 0x7f090042;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_edit = 0x7f0b001c;
        public static final int activity_main = 0x7f0b001d;
        public static final int dialog = 0x7f0b002e;
        public static final int list_item = 0x7f0b002f;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 0x7f0d0000;
        public static final int ic_launcher_round = 0x7f0d0001;
    }

    public static final class raw {
        private raw() {
        }

        public static final int chin_chin_choo = 0x7f0f0000;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 0x7f10001c;
        public static final int edit_hint = 0x7f100028;
        public static final int no_description_text = 0x7f100095;
        public static final int nothing_to_say = 0x7f100096;
        public static final int record_button_label = 0x7f10009c;
        public static final int record_file_name = 0x7f10009d;
        public static final int save_button_label = 0x7f10009e;
        public static final int stop_button_label = 0x7f1000a6;
    }

    public static final class style {
        private style() {
        }

        public static final int Theme_TalkingPictureList = 0x7f110271;
    }
}
