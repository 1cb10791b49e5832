package ui.styleable;

/**
 * Each array must stay ascending if passed to obtainStyledAttributes.
 */
public final class StyleableIds {
  public static final int[] ATTR_IDS_A = { 2130969245 };

  public static final int[] ATTR_IDS_B = { 2130970055 };

  public static final int[] ATTR_IDS_C = { 2130969883, 2130970055 };

  public static final int[] ATTR_IDS_D = { 16842904 };

  public static final int[] ATTR_IDS_E = { 16843087, 2130968677, 2130969214, 2130969661 };

  public static final int[] ATTR_IDS_F = { 2130968662 };

  /** AvailabilityView's own attributes: index 0 is "is on a detail screen". */
  public static final int[] AVAILABILITY_VIEW = kz.belmevo.android.app.R.styleable.AvailabilityView;

  /** DeliveryInfoItemView's own attributes: index 0 is its icon, index 1 its title. */
  public static final int[] DeliveryInfoItemView = kz.belmevo.android.app.R.styleable.DeliveryInfoItemView;
}
