// Stand-in for ConvenientBanner's holder creator (com.bigkoo.convenientbanner, not served by any
// registry): b() makes a new page holder (a com.bigkoo.convenientbanner.a.b) for each banner page.
package com.bigkoo.convenientbanner.a;

public interface a {
	Object b();
}
