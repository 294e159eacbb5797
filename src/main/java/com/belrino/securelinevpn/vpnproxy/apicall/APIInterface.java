package com.belrino.securelinevpn.vpnproxy.apicall;

import ia.b_2;
import ka.f_2;
import z9.e0_2;

// The encrypted server list endpoint.
public interface APIInterface {
    @f_2("servers.php")
    b_2<e0_2> getEncryptData();
}
