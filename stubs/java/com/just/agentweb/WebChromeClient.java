// Stand-in for AgentWeb's com.just.agentweb.WebChromeClient (AgentWeb is not on Maven Central): the chrome client
// that the app subclasses and hands to AgentWeb.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
