/*
 * Builds seventeen static ComposableBlock holders at class load. Each holder wraps one shared
 * lambda singleton from ButtonLambdas or ComposableContentLambda, together with its own constant
 * integer key and false. Reading any field first runs the static block. That block in turn
 * initializes the lambda classes it reads, so every stored holder is set before its first use.
 */
package app.ui.buttons;

import runtime.util.ComposableBlock;

public abstract class ScreenLambdas {
    public static final ComposableBlock variant01;
    public static final ComposableBlock variant02;
    public static final ComposableBlock variant03;
    public static final ComposableBlock variant04;
    public static final ComposableBlock variant05;
    public static final ComposableBlock variant06;
    public static final ComposableBlock variant07;
    public static final ComposableBlock variant08;
    public static final ComposableBlock variant09;
    public static final ComposableBlock variant10;
    public static final ComposableBlock variant11;
    public static final ComposableBlock variant12;
    public static final ComposableBlock variant13;
    public static final ComposableBlock variant14;
    public static final ComposableBlock variant15;
    public static final ComposableBlock variant16;
    public static final ComposableBlock variant17;

    static {
        ButtonLambdas composableLambda = ButtonLambdas.iconButtonRow;
        variant01 = new ComposableBlock(-1552810008, composableLambda, false);
        ButtonLambdas composableLambda2 = ButtonLambdas.textButtonLabelG;
        variant02 = new ComposableBlock(1796409489, composableLambda2, false);
        ButtonLambdas composableLambda3 = ButtonLambdas.textButtonLabelI;
        variant03 = new ComposableBlock(71801167, composableLambda3, false);
        // variant04 wraps content7, whose icon is obtained through ComposableFactory.create with
        // the composer rather than from a static getter.
        ComposableContentLambda composableLambda4 = ComposableContentLambda.content7;
        variant04 = new ComposableBlock(1705377355, composableLambda4, false);
        // variant05 wraps content8, the unstyled EAN-8 option label.
        ComposableContentLambda composableLambda5 = ComposableContentLambda.content8;
        variant05 = new ComposableBlock(843073194, composableLambda5, false);
        ButtonLambdas composableLambda6 = ButtonLambdas.textButtonLabelD;
        variant06 = new ComposableBlock(-487990711, composableLambda6, false);
        ButtonLambdas composableLambda7 = ButtonLambdas.textButtonLabelF;
        variant07 = new ComposableBlock(-77380345, composableLambda7, false);
        // variant08 wraps content1 and variant14 wraps content5. Both draw the same default icon
        // with the same tint, so the two holders differ only in their key.
        ComposableContentLambda composableLambda8 = ComposableContentLambda.content1;
        variant08 = new ComposableBlock(-1115824637, composableLambda8, false);
        // variant09 wraps content6 and variant15 wraps content4. Both show the same unstyled save
        // string.
        ComposableContentLambda composableLambda9 = ComposableContentLambda.content6;
        variant09 = new ComposableBlock(1236964194, composableLambda9, false);
        // variant10 wraps content2, the UPC-A option label, and variant16 wraps content3, the
        // data-matrix option label, both unstyled.
        ComposableContentLambda composableLambda10 = ComposableContentLambda.content2;
        variant10 = new ComposableBlock(-705214271, composableLambda10, false);
        ButtonLambdas composableLambda11 = ButtonLambdas.textButtonLabelH;
        new ComposableBlock(408804089, composableLambda11, false);
        ButtonLambdas composableLambda12 = ButtonLambdas.textButtonLabelE;
        new ComposableBlock(-683831113, composableLambda12, false);
        ButtonLambdas composableLambda13 = ButtonLambdas.buttonLabelA;
        // variant11, variant12, variant13 and variant17 wrap ButtonLambdas instances, so what they
        // draw is set by that class rather than by ComposableContentLambda's switch.
        variant11 = new ComposableBlock(1166852161, composableLambda13, false);
        ButtonLambdas composableLambda14 = ButtonLambdas.textButtonLabelC;
        variant12 = new ComposableBlock(-1801723795, composableLambda14, false);
        ButtonLambdas composableLambda15 = ButtonLambdas.textButtonLabelB;
        variant13 = new ComposableBlock(-1732075921, composableLambda15, false);
        ComposableContentLambda composableLambda16 = ComposableContentLambda.content5;
        variant14 = new ComposableBlock(-852818189, composableLambda16, false);
        ComposableContentLambda composableLambda17 = ComposableContentLambda.content4;
        variant15 = new ComposableBlock(-817994252, composableLambda17, false);
        ComposableContentLambda composableLambda18 = ComposableContentLambda.content3;
        variant16 = new ComposableBlock(-783170315, composableLambda18, false);
        ButtonLambdas composableLambda19 = ButtonLambdas.outlinedButtonLabelA;
        variant17 = new ComposableBlock(-437955181, composableLambda19, false);
    }
}
