package com.torretro.kaichuncustomer.base
