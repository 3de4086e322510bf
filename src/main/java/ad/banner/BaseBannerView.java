package ad.banner;

import ad.core.BaseComponent;

/**
 * Adds no members; gives banner views one common base type.
 */
public abstract class BaseBannerView extends BaseComponent {
}
