// Stand-in for the simulation library's video capture: a plain stand-in that captures nothing.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
