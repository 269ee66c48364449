// Stand-in for the city picker's CityBean (com.lljjcoder), written from the app's calls, because
// the library is not served here.
package com.lljjcoder.bean;

public class CityBean {

    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
