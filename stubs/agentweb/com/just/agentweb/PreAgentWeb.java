// Stand-in for com.just.agentweb.PreAgentWeb (AgentWeb is not served by the registry).
package com.just.agentweb;

/** What createAgentWeb() gives: get() hands the AgentWeb out, go(url) also loads a URL. */
public final class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        return this;
    }

    public AgentWeb get() {
        return agentWeb;
    }

    public AgentWeb go(String url) {
        agentWeb.getUrlLoader().loadUrl(url);
        return agentWeb;
    }
}
