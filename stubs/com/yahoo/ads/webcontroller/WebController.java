// Stand-in for the Yahoo ads SDK's WebController (the real SDK can't be had here): core only names it and its listener type.
package com.yahoo.ads.webcontroller;

public class WebController {
    public interface WebControllerListener {
    }
}
