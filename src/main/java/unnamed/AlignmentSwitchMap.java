package unnamed;

// Maps Alignment constants to the case indices used by switch statements.
class AlignmentSwitchMap {
  /**
   * A constant given no slot below stays 0, which no case matches.
   */
  static final int[] $SwitchMap$unnamed$Alignment = new int[Alignment.values().length];

  static {
    // Catching NoSuchFieldError lets a missing constant leave its slot 0 instead of failing class
    // initialization.
    try {
      $SwitchMap$unnamed$Alignment[Alignment.START.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$unnamed$Alignment[Alignment.CENTER.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$unnamed$Alignment[Alignment.END.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
  }
}
