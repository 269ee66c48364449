// Stand-in for the city picker's DistrictBean (com.lljjcoder), written from the app's calls, because
// the library is not served here.
package com.lljjcoder.bean;

public class DistrictBean {

    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
