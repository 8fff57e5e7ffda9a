// Stand-in for ConvenientBanner's holder creator (com.bigkoo.convenientbanner, not served by any
// registry): createHolder() makes a new page Holder for each banner page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator {
	Object createHolder();
}
