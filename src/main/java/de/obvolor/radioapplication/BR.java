/*
 * Gives each property name a distinct integer id, numbered in sequence from zero, so other code
 * can refer to a property by a constant int rather than by its name.
 */
package de.obvolor.radioapplication;

public class BR {
  /**
   * Id 0 goes to _all, so the named properties start at 1.
   */
  public static final int _all = 0;

  public static final int colorTint = 1;

  public static final int element = 2;

  public static final int episode = 3;

  public static final int isActive = 4;

  public static final int media = 5;

  public static final int multiSelectDialog = 6;

  public static final int options = 7;

  public static final int player = 8;

  public static final int playerSwitch = 9;

  public static final int selectedIndex = 10;

  public static final int settingAction = 11;

  public static final int settingOption = 12;

  public static final int settingsSwitch = 13;

  public static final int slider = 14;

  public static final int subtitle = 15;

  public static final int text = 16;

  public static final int title = 17;

  public static final int url = 18;

  /**
   * 19 is the highest id; a new name needs 20 to keep every id unique.
   */
  public static final int viewModel = 19;
}
