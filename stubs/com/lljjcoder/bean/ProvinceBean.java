// Stand-in for the city picker's ProvinceBean (com.lljjcoder), written from the app's calls, because
// the library is not served here.
package com.lljjcoder.bean;

public class ProvinceBean {

    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
