// Stand-in for SlideSwitch's listener (com.leaking.slideswitch, not served by any registry):
// a() when the switch is turned on, b() when it is turned off.
package com.leaking.slideswitch;

public interface a {
	void a();

	void b();
}
